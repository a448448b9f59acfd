/*
 * Encodes a privacy event as two fields: the event's privacyContext, read through an EventHolder
 * cast, and a productIdOrigin fixed at EVENT_OVERRIDE. INSTANCE is a shared encoder without state,
 * and both field keys are created once.
 */
package unnamed;

import java.io.IOException;

public final class PrivacyContextEncoder implements FieldEncoder {
    public static final FieldKey PRIVACY_CONTEXT = FieldKey.of("privacyContext");
    public static final FieldKey PRODUCT_ID_ORIGIN = FieldKey.of("productIdOrigin");
    public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        PrivacyEvent privacyEvent = (PrivacyEvent) obj;
        ObjectEncoderContext2 objectEncoderContext2 = (ObjectEncoderContext2) obj2;
        objectEncoderContext2.add(PRIVACY_CONTEXT, ((EventHolder) privacyEvent).privacyContext);
        objectEncoderContext2.add(PRODUCT_ID_ORIGIN, ProductIdOrigin.EVENT_OVERRIDE);
    }
}
