/*
 * Writes one field: casts the value to a privacy context, reads its prequest value and writes it
 * to the given object context under the fixed prequestKey.
 */
package unnamed;

import java.io.IOException;

/** Encodes the "prequest" field of a privacy context. */
public final class PrequestEncoder implements o20 {
  public static final PrequestEncoder INSTANCE = new PrequestEncoder();

  public static final zD prequestKey = zD.a("prequest");

  @Override
  public final void a(Object obj, Object ctx) throws IOException {
    PrivacyContext intent = (PrivacyContext) obj;
    p20 objectCtx = (p20) ctx;
    Sb prequest = ((PrivacyContextValue) intent).prequest;
    objectCtx.a(prequestKey, prequest);
  }
}
