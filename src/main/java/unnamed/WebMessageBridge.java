package unnamed;

import com.google.android.gms.ads.internal.client.zzbb;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.zzbou;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers for passing messages and script calls to an ad web view.
 */
public abstract class WebMessageBridge {

    /**
     * Passes the JSON object to the web view as a string under the given name.
     */
    public static void sendJson(zzbou webView, String name, JSONObject data) {
        // The receiver gets the JSON as a string, not as an object.
        webView.zzc(name, data.toString());
    }

    /**
     * Calls a JavaScript function with a String argument.
     * Results in: callback(data);
     */
    public static void callFunction(zzbou webView, String callback, String data) {
        // data is inserted unchanged, so it must already be a valid script expression, such as a
        // quoted string or JSON.
        String script = callback + "(" + data + ");";
        webView.zza(script);
    }

    /**
     * Dispatches an event to window.AFMA_ReceiveMessage.
     * If it is not defined, an empty function is called instead.
     *
     * @param webView the webview to send the JS to
     * @param name    the event name
     * @param data    the data JSONObject
     */
    public static void dispatchEvent(zzbou webView, String name, JSONObject data) {
        // name goes between single quotes unchanged. Example: name "foo" and data {"a":1} give
        // (window.AFMA_ReceiveMessage || function() {})('foo',{"a":1});
        String script = "(window.AFMA_ReceiveMessage || function() {})" +
                "('" + name + "'," + data.toString() + ");";
        String log = "Dispatching AFMA event: " + script;
        int ignored = zze.zza;
        zzo.zzd(log);
        webView.zza(script);
    }

    /**
     * Converts a Map of parameters to JSON and passes it to the web view.
     *
     * @param webView    the webview
     * @param eventName  the event name
     * @param parameters parameters map
     */
    public static void dispatchParameters(zzbou webView, String eventName, Map parameters) {
        JSONObject json;
        try {
            // If conversion fails, a message is logged and nothing is sent to the web view.
            json = zzbb.zza().zzk(parameters);
        } catch (JSONException e) {
            String msg = "Could not convert parameters to JSON.";
            int ignored = zze.zza;
            zzo.zzi(msg);
            return;
        }
        webView.zzd(eventName, json);
    }
}
