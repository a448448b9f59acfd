/*
 * Kotlin function reference object that inflates the activity_nigol layout from a LayoutInflater
 * and returns an EditProfileBinding. invoke looks up each child view by ID, treating some as
 * required and the rest as optional, and builds the binding from the root ScrollView and the views
 * it found. If a required view is absent it throws a NullPointerException naming that view's
 * resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.aldator.ultraxcplayer.R;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NigolInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance for callers that pass it as a one-argument function; the owner, name and
     * signature strings are reflective metadata for the reference and are not read by invoke.
     */
    public static final NigolInflater INFLATER = new NigolInflater(1, EditProfileBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/aldator/ultraxcplayer/databinding/ActivityNigolBinding;", 0);

    public NigolInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater) {
        LayoutInflater p0 = (LayoutInflater) inflater;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflated with no parent and without attaching, so the caller decides where the root
        // goes.
        View root = p0.inflate(R.layout.activity_nigol, null, false);
        // i always holds the ID of the view being checked, so when a lookup fails the error below
        // reports that exact ID.
        int i = R.id.buttonVpn;
        Button buttonVpn = (Button) ListenerTarget.findChildViewById(root, R.id.buttonVpn);
        if (buttonVpn != null) {
            i = R.id.etName;
            EditText etName = (EditText) ListenerTarget.findChildViewById(root, R.id.etName);
            if (etName != null) {
                i = R.id.etP1;
                EditText etP1 = (EditText) ListenerTarget.findChildViewById(root, R.id.etP1);
                if (etP1 != null) {
                    i = R.id.etP2;
                    EditText etP2 = (EditText) ListenerTarget.findChildViewById(root, R.id.etP2);
                    if (etP2 != null) {
                        i = R.id.etP3;
                        EditText etP3 = (EditText) ListenerTarget.findChildViewById(root, R.id.etP3);
                        if (etP3 != null) {
                            i = R.id.includedButton;
                            View includedButton = ListenerTarget.findChildViewById(root, R.id.includedButton);
                            if (includedButton != null) {
                                // The included button layout is wrapped in its own binding object.
                                ButtonsBinding binding = ButtonsBinding.bind(includedButton);
                                // These TextInputLayout lookups, like textUrl, tv_appname and
                                // tv_welcome_text below, have no null check, so their absence does
                                // not fail inflation.
                                TextInputLayout inputLayoutName = (TextInputLayout) ListenerTarget.findChildViewById(root, R.id.inputLayoutName);
                                TextInputLayout inputLayoutP1 = (TextInputLayout) ListenerTarget.findChildViewById(root, R.id.inputLayoutP1);
                                TextInputLayout inputLayoutP2 = (TextInputLayout) ListenerTarget.findChildViewById(root, R.id.inputLayoutP2);
                                TextInputLayout inputLayoutP3 = (TextInputLayout) ListenerTarget.findChildViewById(root, R.id.inputLayoutP3);
                                i = R.id.ivEyes;
                                ImageView ivEyes = (ImageView) ListenerTarget.findChildViewById(root, R.id.ivEyes);
                                if (ivEyes != null) {
                                    i = R.id.layoutP2;
                                    RelativeLayout layoutP2 = (RelativeLayout) ListenerTarget.findChildViewById(root, R.id.layoutP2);
                                    if (layoutP2 != null) {
                                        TextView textUrl = (TextView) ListenerTarget.findChildViewById(root, R.id.textUrl);
                                        i = R.id.top_view;
                                        ImageView topView = (ImageView) ListenerTarget.findChildViewById(root, R.id.top_view);
                                        if (topView != null) {
                                            TextView appName = (TextView) ListenerTarget.findChildViewById(root, R.id.tv_appname);
                                            i = R.id.tvHelp;
                                            TextView help = (TextView) ListenerTarget.findChildViewById(root, R.id.tvHelp);
                                            if (help != null) {
                                                TextView welcomeText = (TextView) ListenerTarget.findChildViewById(root, R.id.tv_welcome_text);
                                                // The root must be a ScrollView or this cast throws
                                                // ClassCastException; textUrl may be passed as null.
                                                return new EditProfileBinding((ScrollView) root, buttonVpn, etName, etP1, etP2, etP3, binding, inputLayoutP1, inputLayoutP3, ivEyes, layoutP2, textUrl);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if etP2 is absent, i is R.id.etP2 and the message ends with that ID's full
        // resource name in package:id/etP2 form.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
