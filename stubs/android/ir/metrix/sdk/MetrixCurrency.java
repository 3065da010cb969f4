// Stand-in for the Metrix SDK's currencies (see Metrix).
package ir.metrix.sdk;

public enum MetrixCurrency {
    IRR, USD
}
