/*
 * Callback interface taking a request together with a Response in two separate hooks.
 */
package unnamed;

public interface RequestHandler {
    void onRequest(Request request, Response out);

    void onResponse(Request request, Response response);
}
