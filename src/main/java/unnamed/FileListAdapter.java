/*
 * Binds a list of file-picker entries to rows that show an icon, a name, a date or parent label,
 * and a checkbox. Marking state is read from the shared map CU.a, keyed by each entry's l value,
 * so the row animation and the checkbox agree with whatever else updates that map. Folders get a
 * tinted folder icon and a hidden checkbox. The first row gets a parent-directory label when its
 * name starts with the parent-dir string.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.angads25.filepicker.widget.MaterialCheckbox;
import com.aldator.ultraxcplayer.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class FileListAdapter extends BaseAdapter {
    public Context context;
    public Gi fileSelector;
    public jo0 selectionListener;
    public ArrayList files;

    @Override
    public final int getCount() {
        return files.size();
    }

    @Override
    public final Object getItem(int i) {
        // Each element must be an ND, or the cast throws ClassCastException.
        return (ND) this.files.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The position is used as the id, so an id follows the row position and not the file.
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Context context2 = context;
        LD holder;
        // Inflates and caches the four child views only for a new row; recycled rows reuse the
        // holder stored in the tag.
        if (view == null) {
            view = LayoutInflater.from(context2).inflate(R.layout.dialog_file_list_item, viewGroup, false);
            holder = new LD();
            holder.b = (TextView) view.findViewById(R.id.fname);
            holder.c = (TextView) view.findViewById(R.id.ftype);
            holder.a = (ImageView) view.findViewById(R.id.image_type);
            holder.d = (MaterialCheckbox) view.findViewById(R.id.file_mark);
            view.setTag(holder);
        } else {
            holder = (LD) view.getTag();
        }
        ND item = (ND) this.files.get(i);
        String str = item.l;
        // A key present in CU.a means the entry is marked, and the row gets the marked animation.
        if (CU.a.containsKey(str)) {
            view.setAnimation(AnimationUtils.loadAnimation(context2, R.anim.marked_item_animation));
        } else {
            view.setAnimation(AnimationUtils.loadAnimation(context2, R.anim.unmarked_item_animation));
        }
        // Directories hide the checkbox; plain files show it, and the later checkbox block runs
        // only for visible checkboxes.
        if (item.m) {
            holder.a.setImageResource(R.mipmap.ic_type_folder);
            ImageView imageView = holder.a;
            int color = context2.getResources().getColor(R.color.colorPrimary, context2.getTheme());
            imageView.setColorFilter(color);
            // getClass() only makes a null selectionListener throw NullPointerException at this
            // point.
            this.selectionListener.getClass();
            holder.d.setVisibility(View.INVISIBLE);
        } else {
            holder.a.setImageResource(R.mipmap.ic_type_file);
            ImageView imageView2 = holder.a;
            int color2 = context2.getResources().getColor(R.color.colorAccent, context2.getTheme());
            imageView2.setColorFilter(color2);
            this.selectionListener.getClass();
            holder.d.setVisibility(View.VISIBLE);
        }
        holder.a.setContentDescription(item.i);
        String str2 = item.i;
        holder.b.setText(str2);
        // Both formats use the device locale, so a time such as 2:05 PM shows as 02:05 PM after
        // the date in dd/MM/yyyy form.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
        Date date = new Date(item.n);
        TextView textView = holder.c;
        // Only row 0 whose name starts with the parent-dir label counts as the parent link; any
        // other row shows its last-edit time.
        if (i != 0 || !item.i.startsWith(context2.getString(R.string.label_parent_dir))) {
            textView.setText(context2.getString(R.string.last_edit) + simpleDateFormat.format(date) + ", " + simpleDateFormat2.format(date));
        } else {
            textView.setText(R.string.label_parent_directory);
        }
        MaterialCheckbox materialCheckbox = holder.d;
        // Zero is View.VISIBLE. The checkbox is hidden for the parent row, and otherwise its
        // checked state follows membership in CU.a.
        if (materialCheckbox.getVisibility() == 0) {
            if (i == 0 && item.i.startsWith(context2.getString(R.string.label_parent_dir))) {
                materialCheckbox.setVisibility(View.INVISIBLE);
            }
            String str3 = item.l;
            if (CU.a.containsKey(str3)) {
                materialCheckbox.setChecked(true);
            } else {
                materialCheckbox.setChecked(false);
            }
        }
        // A new listener carrying this row's item is set on every bind, because a recycled view
        // still holds the listener from the item it showed before.
        materialCheckbox.setOnCheckedChangedListener(new Ix0(13, this, item));
        return view;
    }
}
