package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;


/**
 * Screen base of the account-info screen (binding AccountInfoBinding) and, with the int constructor, of screens that set their own layout; runs setupViews, setupObservers and populateContent.
 */
public abstract class ComponentBaseActivity extends BaseBindingActivity<ViewBinding> {

    public final int flag;

    /** Screens built with this constructor inflate and set their own layout in onCreate (also HiltBaseActivity's). */
    static final Function1<LayoutInflater, ViewBinding> OWN_LAYOUT = inflater -> {
        View root = new FrameLayout(inflater.getContext());
        return () -> root;
    };

    public ComponentBaseActivity() {
        super((Function1) (Function1<LayoutInflater, AccountInfoBinding>) AccountInfoBinding::inflate);
        this.flag = 0;
    }

    public ComponentBaseActivity(int flag) {
        super(OWN_LAYOUT);
        this.flag = flag;
    }

    public void setupViews() {
    }

    public void populateContent() {
    }


    @Override
    public void initViews() {
    }

    @Override
    public void setupAdapters() {
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        populateContent();
    }
}
