package unnamed;

/**
 * Base of the parental PIN tab (ParentalLockFragment, Hilt's UpdateParentalPasswordFragment): the
 * subclass inflates its BaseBinding; once the view exists setupViews, initObservers and loadData
 * run in that order. The binding is dropped with the view.
 */
public abstract class BaseFragment2 extends BindingFragment<BaseBinding> {

    public BaseFragment2() {
        super();
    }

    public abstract void setupViews();

    public abstract void initObservers();

    public abstract void loadData();

    @Override
    protected final void runViewHooks() {
        setupViews();
        initObservers();
        loadData();
    }
}
