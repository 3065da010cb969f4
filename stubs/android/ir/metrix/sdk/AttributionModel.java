// Stand-in for the Metrix SDK's attribution (see Metrix): an install with no campaign is organic.
package ir.metrix.sdk;

public class AttributionModel {
    public enum AttributionStatus { ATTRIBUTED, NOT_ATTRIBUTED_YET, ATTRIBUTION_NOT_NEEDED, UNKNOWN }

    public String getAcquisitionAd() { return null; }
    public String getTrackerToken() { return null; }
    public String getAcquisitionAdSet() { return null; }
    public String getAcquisitionCampaign() { return null; }
    public String getAcquisitionSource() { return null; }
    public AttributionStatus getAttributionStatus() { return AttributionStatus.ATTRIBUTION_NOT_NEEDED; }
}
