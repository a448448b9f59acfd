/*
 * Reads one pricing phase from a JSON object and keeps its billing period, formatted price and
 * recurrence mode.
 */
package unnamed;

import org.json.JSONObject;

public final class PriceInfo {

    public final String billingPeriod;
    public final String formattedPrice;
    public final int recurrenceMode;

    public PriceInfo(JSONObject object) {
        // When a key is absent, optString gives an empty string and optInt gives 0.
        this.billingPeriod = object.optString("billingPeriod");
        object.optString("priceCurrencyCode");
        this.formattedPrice = object.optString("formattedPrice");
        object.optLong("priceAmountMicros");
        this.recurrenceMode = object.optInt("recurrenceMode");
        object.optInt("billingCycleCount");
    }
}
