/*
 * Interface for one call that carries a Request: copy or cancel it, check whether it ran, and read
 * its Response.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;

public interface Call {

    boolean isExecuted();

    Call copy();

    Request getRequest();

    void cancel();

    Response getResponse();

    Response getResponseOrThrow() throws NoSuchMethodException, NoSuchAlgorithmException;
}
