// Stand-in for the Metrix SDK's attribution listener (see Metrix).
package ir.metrix.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AttributionModel model);
}
