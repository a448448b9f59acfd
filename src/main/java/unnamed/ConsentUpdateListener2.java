/*
 * Single callback that receives a yG value when a consent info update fails.
 */
package unnamed;

public interface ConsentUpdateListener2 {
    void onConsentInfoUpdateFailure(yG formError);
}
