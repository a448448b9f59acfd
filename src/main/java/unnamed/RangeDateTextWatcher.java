/*
 * Date text watcher for one side of a range selector: mode 0 writes the selector's n field and any
 * other mode writes o. The base watcher gets the format, layout and constraints. a() stores null
 * and b() stores the given date, and both then pass the selector, both layouts and the callback to
 * RangeDateSelector.a.
 */
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class RangeDateTextWatcher extends com.google.android.material.datepicker.g {
    public final TextInputLayout startLayout;
    public final TextInputLayout endLayout;
    public final RangeDateSelector selector;
    public final DateCallback dateCallback;
    public final int mode;

    public RangeDateTextWatcher(
            RangeDateSelector rangeDateSelector,
            String str,
            SimpleDateFormat simpleDateFormat,
            TextInputLayout textInputLayout,
            CalendarConstraints calendarConstraints,
            TextInputLayout textInputLayoutStart,
            TextInputLayout textInputLayoutEnd,
            DateCallback dateCallback, int mode)
    {
        super(str, simpleDateFormat, textInputLayout, calendarConstraints);
        // Fixed at construction, so it decides for the life of the watcher which selector field
        // a() and b() write.
        this.mode = mode;
        selector = rangeDateSelector;
        startLayout = textInputLayoutStart;
        endLayout = textInputLayoutEnd;
        this.dateCallback = dateCallback;
    }

    @Override
    public final void a() {

        switch (mode) {
            // Default comes first but still matches only modes other than 0, so the case order
            // changes nothing.
            default:
                selector.o = null;
                RangeDateSelector.a(selector,startLayout,endLayout,dateCallback);
                break;
            case 0:
                selector.n = null;
                RangeDateSelector.a(selector,startLayout,endLayout,dateCallback);
                break;
        }


    }



    @Override
    public final void b(Long date) {
        switch (mode) {
            case 0:
                selector.n = date;
                RangeDateSelector.a(selector,startLayout,endLayout,dateCallback);
                break;
            default:
                selector.o = date;
                RangeDateSelector.a(selector,startLayout,endLayout,dateCallback);
        }

    }
}
