/*
 * One RecyclerView adapter serves several screens: the type fixed at construction decides which
 * layout is inflated, which view-holder class wraps it, which model class the list must hold and
 * which activity the context must be. onCreateViewHolder and onBindViewHolder switch on the same
 * type and must stay paired, because each bind case casts the holder that the matching create case
 * made. Binding fills text and images from the model and attaches listener objects that receive
 * this adapter and the model, so taps are handled outside this class.
 */
package unnamed;

import android.app.Activity;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.AboutActivity;
import com.aldator.ultraxcplayer.activities.ClearActivity;
import com.aldator.ultraxcplayer.activities.NewSettingsActivity;
import com.aldator.ultraxcplayer.models.CategoryModel;
import com.aldator.ultraxcplayer.models.DrawerModel;
import com.aldator.ultraxcplayer.models.ExternalPlayerModelClass;
import com.aldator.ultraxcplayer.models.MultiUserDBModel;
import com.aldator.ultraxcplayer.models.ProfileFragmentModel;
import com.aldator.ultraxcplayer.models.StaticItemModel;
import com.aldator.ultraxcplayer.players.exo.ExoPlayerContext;
import com.aldator.ultraxcplayer.tmdb.models.TMDBCastModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set by the constructor and never changed: 0 binds ExternalPlayerModelClass, 1 TMDBCastModel,
     * 2 ProfileFragmentModel, 3 MultiUserDBModel, 4 lockable CategoryModel, 5 StaticItemModel for
     * the player, 6 CategoryModel, 7 DrawerModel; any other value, such as the 8 set by the
     * settings constructor, uses the default branches.
     */
    public final int type;
    /**
     * Held as Object so every constructor's callback type fits one field; nothing in this class
     * reads it back.
     */
    public final Object callback;
    /**
     * Raw list whose elements must all be of the model class that the type's bind case casts to,
     * or binding throws ClassCastException.
     */
    public final ArrayList list;
    /**
     * Cast per type to Activity, ClearActivity, ExoPlayerContext, AboutActivity or
     * NewSettingsActivity, so a different context for those types fails with ClassCastException at
     * inflate or bind time.
     */
    public final Context context;

    /**
     * General constructor: the caller supplies the type directly and no argument is null-checked,
     * unlike the typed constructors below.
     */
    public ItemAdapter(Context mcontext, ArrayList list, Object callback, int itemType) {
        this.type = itemType;
        this.context = mcontext;
        this.list = list;
        this.callback = callback;
    }

    /**
     * Shows the menu_profile_edit popup anchored at view; a chosen item goes to a ResultCallback
     * wrapping an IndexedAction built from this adapter and the model, and the listener always
     * returns true so the click counts as handled. this.context must be an Activity.
     */
    public void showProfileMenu(View view, MultiUserDBModel model) {
        IndexedAction action = new IndexedAction(19, this, model);
        Activity context = (Activity) this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        PopupMenu mybasepopupmenu = new PopupMenu(context, view);
        mybasepopupmenu.inflate(R.menu.menu_profile_edit);
        ResultCallback menuListener = new ResultCallback(action, 5);
        mybasepopupmenu.setOnMenuItemClickListener(item -> {
            menuListener.onMenuItemClick(item);
            return true;
        });
        mybasepopupmenu.show();
    }

    /**
     * Every branch, the default included, returns the list size, so each type shows one row per
     * element; a null list throws here.
     */
    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                return this.list.size();
            case 1:
                return this.list.size();
            case 2:
                return this.list.size();
            case 3:
                return this.list.size();
            case 4:
                return this.list.size();
            case 5:
                return this.list.size();
            case 6:
                return this.list.size();
            case 7:
                return this.list.size();
            default:
                return this.list.size();
        }
    }

    /**
     * Each case casts holder and the element at position to the type's classes, then fills the
     * views and sets the row's listeners again, which matters because recycled views still carry
     * the listeners of the row they showed before.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.type) {
            case 0:
                ExternalPlayerViewHolder holder2 = (ExternalPlayerViewHolder) holder;
                Intrinsics.checkNotNullParameter(holder2, "holder");
                Object moviesModel = this.list.get(position);
                Intrinsics.checkNotNullExpressionValue(moviesModel, "get(...)");
                ExternalPlayerModelClass playerModel = (ExternalPlayerModelClass) moviesModel;
                ItemAdapter ownerAdapter = holder2.adapter;
                holder2.appNameView.setText(playerModel.getAppName());
                holder2.packageNameView.setText(playerModel.getPackageName());
                // The icon comes from the installed package named in the model; if the lookup
                // fails the exception is only printed and the icon view keeps what it showed
                // before.
                try {
                    Drawable applicationIcon = ownerAdapter.context.getPackageManager().getApplicationIcon(playerModel.getPackageName());
                    Intrinsics.checkNotNullExpressionValue(applicationIcon, "getApplicationIcon(...)");
                    holder2.iconView.setImageDrawable(applicationIcon);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // Tap and long-press handlers each get the adapter, model and holder; the trailing
                // 0 selects ClickHandler's mode, and the user and category cases pass 4 and 5.
                ClickHandler clickHandler = new ClickHandler(ownerAdapter, playerModel, holder2, 0);
                View view = holder2.itemView;
                view.setOnClickListener(clickHandler);
                view.setOnLongClickListener(new ExternalPlayerLongClickListener(ownerAdapter, playerModel, holder2));
                return;
            case 1:
                CastViewHolder cast = (CastViewHolder) holder;
                Intrinsics.checkNotNullParameter(cast, "holder");
                Object obj = this.list.get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                TMDBCastModel tMDBCastModel = (TMDBCastModel) obj;
                TextView textView = cast.nameView;
                // The holder's name view may be null, so the name is set only when it exists.
                if (textView != null) {
                    textView.setText(tMDBCastModel.getName());
                }
                ItemAdapter itemAdapter = cast.adapter;
                BaseObject.setClickListener(cast.itemView, new DispatchCallback(0, itemAdapter, tMDBCastModel));
                String profilePath = tMDBCastModel.getProfile_path();
                // A null or empty profile path makes no image request, so the image view keeps its
                // current content; otherwise the path is appended to the fixed w200 base, passed
                // through TmdbServer.image and loaded with the no_poster drawable also handed to
                // the loader.
                if (profilePath != null && profilePath.length() != 0) {
                    String imageUrl = TmdbServer.image(StringBuilderAppendHelper.concat("https://image.tmdb.org/t/p/w200/", tMDBCastModel.getProfile_path()));
                    Context context = itemAdapter.context;
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.no_poster);
                    ImageLoader.loadImage(context, imageUrl, cast.profileImageView, drawable);
                }
                return;
            case 2:
                DeleteItemViewHolder vodHolder = (DeleteItemViewHolder) holder;
                Intrinsics.checkNotNullParameter(vodHolder, "holder");
                Object obj2 = this.list.get(position);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                ProfileFragmentModel profileFragmentModel = (ProfileFragmentModel) obj2;
                vodHolder.nameView.setText(profileFragmentModel.getName());
                ItemAdapter adapter = vodHolder.adapter;
                View itemView = vodHolder.itemLayout;
                // itemLayout may be absent; both listeners are attached only when it exists, and
                // the focus listener needs the context to be a ClearActivity.
                if (itemView != null) {
                    itemView.setOnClickListener(new ClickHandler3(3, adapter, profileFragmentModel));
                }
                if (itemView != null) {
                    itemView.setOnFocusChangeListener(new FocusHighlightListener(itemView, (ClearActivity) adapter.context, false));
                    return;
                }
                return;
            case 3:
                UserViewHolder holder5 = (UserViewHolder) holder;
                Intrinsics.checkNotNullParameter(holder5, "holder");
                Object obj3 = this.list.get(position);
                Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                MultiUserDBModel multiUserDBModel = (MultiUserDBModel) obj3;
                String name = multiUserDBModel.getName();
                // A null or empty profile name falls back to getP1(), the same value that is
                // compared with the stored username below.
                if (name == null || name.length() == 0) {
                    name = multiUserDBModel.getP1();
                }
                // Label and value are joined as HTML so the label shows bold and black while the
                // value keeps the view's own style.
                Spanned nameText = AppUtils.fromHtml("<font color='#000000'><b>" + ((Activity) this.context).getString(R.string.name) + ":</b></font> " + name);
                TextView textView2 = holder5.usernameText;
                textView2.setText(nameText);
                Spanned urlText = AppUtils.fromHtml("<font color='#000000'><b>" + ((Activity) this.context).getString(R.string.url) + ":</b></font> " + multiUserDBModel.getP3());
                TextView textView3 = holder5.urlText;
                textView3.setText(urlText);
                SharedPreferences sharedPreferences = AppPrefs.prefs;
                // A missing preferences object or value becomes an empty string, so the equals
                // calls below never run on null.
                String string = sharedPreferences != null ? sharedPreferences.getString("username", "") : null;
                if (string == null) {
                    string = "";
                }
                boolean equals = string.equals(multiUserDBModel.getP1());
                ImageView imageView2 = holder5.profileImage;
                Context context2 = this.context;
                // The profile that matches the stored login gets the white icon variant.
                boolean isCurrentProfile = false;
                // The profile counts as current only if all four checks pass in turn: stored
                // username equals getP1(), stored password equals getP2(), stored name equals
                // getName(), and stored login type, with its fallback string, equals getType();
                // the first mismatch leaves isCurrentProfile false.
                if (equals) {
                    SharedPreferences sharedPreferences2 = AppPrefs.prefs;
                    String string2 = sharedPreferences2 != null ? sharedPreferences2.getString("password", "") : null;
                    if (string2 == null) {
                        string2 = "";
                    }
                    if (string2.equals(multiUserDBModel.getP2())) {
                        SharedPreferences sharedPreferences3 = AppPrefs.prefs;
                        String string3 = sharedPreferences3 != null ? sharedPreferences3.getString("name", "") : null;
                        if (string3 == null) {
                            string3 = "";
                        }
                        if (string3.equals(multiUserDBModel.getName())) {
                            SharedPreferences sharedPreferences4 = AppPreferences.prefs;
                            String string4 = sharedPreferences4 != null ? sharedPreferences4.getString("login_type", "xtream code api") : null;
                            String str = string4 != null ? string4 : "xtream code api";
                            isCurrentProfile = str.equals(multiUserDBModel.getType());
                        }
                    }
                }
                if (isCurrentProfile) {
                    // The icon shape follows the profile type: the m3u type string picks the
                    // playlist icon and any other type picks the eyes icon.
                    if (Intrinsics.areEqual(multiUserDBModel.getType(), "xtream code m3u")) {
                        imageView2.setImageDrawable(ContextCompat.getDrawable(context2, R.drawable.ic_playlist_white));
                    } else {
                        imageView2.setImageDrawable(ContextCompat.getDrawable(context2, R.drawable.ic_profile_eyes_white));
                    }
                } else if (Intrinsics.areEqual(multiUserDBModel.getType(), "xtream code m3u")) {
                    imageView2.setImageDrawable(ContextCompat.getDrawable(context2, R.drawable.ic_playlist_black));
                } else {
                    imageView2.setImageDrawable(ContextCompat.getDrawable(context2, R.drawable.ic_profile_eyes));
                }
                // The three UserActionListener modes are split by control: 0 on the foreground
                // row, 1 on the next icon, 2 on the delete icon.
                UserActionListener loginClick = new UserActionListener(this, multiUserDBModel, 0);
                View view2 = holder5.foregroundLayout;
                view2.setOnClickListener(loginClick);
                UserActionListener menuClick = new UserActionListener(this, multiUserDBModel, 1);
                holder5.nextIcon.setOnClickListener(menuClick);
                UserActionListener deleteClick = new UserActionListener(this, multiUserDBModel, 2);
                holder5.deleteIcon.setOnClickListener(deleteClick);
                // UserHolderClickListener mode 0 goes on the outer card and mode 1 on mutableList.
                UserHolderClickListener openSwipe = new UserHolderClickListener(holder5, 0);
                View view3 = holder5.outerCard;
                view3.setOnClickListener(openSwipe);
                ClickHandler clickHandler2 = new ClickHandler(holder5, this, multiUserDBModel, 4);
                holder5.editIcon.setOnClickListener(clickHandler2);
                UserHolderClickListener closeSwipe = new UserHolderClickListener(holder5, 1);
                View view4 = holder5.mutableList;
                view4.setOnClickListener(closeSwipe);
                // Selecting the text views lets them scroll as a marquee when their layout sets
                // that ellipsize mode; unselected, such text stays still.
                textView3.setSelected(true);
                textView2.setSelected(true);
                // Each of the four long-pressable areas gets its own UserLongClickListener mode, 0
                // to 3.
                view4.setOnLongClickListener(new UserLongClickListener(this, multiUserDBModel, 0));
                view3.setOnLongClickListener(new UserLongClickListener(this, multiUserDBModel, 1));
                UserLongClickListener menuLongClick = new UserLongClickListener(this, multiUserDBModel, 2);
                holder5.immutableList.setOnLongClickListener(menuLongClick);
                // Being long-clickable, the name and URL take a tap themselves; it opens the profile
                // as the row does.
                holder5.immutableList.setOnClickListener(loginClick);
                view2.setOnLongClickListener(new UserLongClickListener(this, multiUserDBModel, 3));
                return;
            case 4:
                VideoItemViewHolder holder6 = (VideoItemViewHolder) holder;
                Intrinsics.checkNotNullParameter(holder6, "holder");
                Object obj4 = this.list.get(position);
                Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
                CategoryModel categoryModel = (CategoryModel) obj4;
                TextView textView4 = holder6.titleView;
                if (textView4 != null) {
                    String categoryName = categoryModel.getCategoryName();
                    // A null category name shows as empty text.
                    if (categoryName == null) {
                        categoryName = "";
                    }
                    textView4.setText(categoryName);
                }
                ItemAdapter itemAdapter2 = holder6.adapter;
                ImageView imageView7 = holder6.lockIcon;
                // Locked categories show ic_password and unlocked ones ic_unlock; the icon is
                // chosen again on every bind, so a recycled row never keeps the previous
                // category's icon.
                if (imageView7 != null) {
                    imageView7.setImageDrawable(categoryModel.getLocked() ? ContextCompat.getDrawable(itemAdapter2.context, R.drawable.ic_password) : ContextCompat.getDrawable(itemAdapter2.context, R.drawable.ic_unlock));
                }
                ClickHandler clickHandler3 = new ClickHandler(itemAdapter2, categoryModel, holder6, 5);
                holder6.itemView.setOnClickListener(clickHandler3);
                return;
            case 5:
                TitleIconViewHolder holder7 = (TitleIconViewHolder) holder;
                Intrinsics.checkNotNullParameter(holder7, "holder");
                Object obj5 = this.list.get(position);
                Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
                StaticItemModel staticItemModel = (StaticItemModel) obj5;
                ItemAdapter itemAdapter3 = holder7.adapter;
                // Title and icon are resource ids resolved through the context, which must be an
                // ExoPlayerContext here; both views are null-checked.
                Context context3 = (ExoPlayerContext) itemAdapter3.context;
                TextView textView5 = holder7.titleView;
                if (textView5 != null) {
                    textView5.setText(context3.getString(staticItemModel.getTitle()));
                }
                ImageView imageView8 = holder7.iconView;
                if (imageView8 != null) {
                    imageView8.setImageDrawable(ContextCompat.getDrawable(context3, staticItemModel.getIcon()));
                }
                View itemView2 = holder7.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
                // BaseObject.setClickListener attaches DispatchCallback mode 4, where the cast
                // case uses mode 0.
                BaseObject.setClickListener(itemView2, new DispatchCallback(4, itemAdapter3, staticItemModel));
                return;
            case 6:
                CategoryViewHolder holder8 = (CategoryViewHolder) holder;
                Intrinsics.checkNotNullParameter(holder8, "holder");
                ArrayList arrayList = this.list;
                Object obj6 = arrayList.get(position);
                Intrinsics.checkNotNullExpressionValue(obj6, "get(...)");
                CategoryModel categoryModel2 = (CategoryModel) obj6;
                // Reads the same element again by position; it is the object already held in
                // categoryModel2.
                String str2 = ((CategoryModel) arrayList.get(position)).getCategoryName();
                TextView textView6 = holder8.tvTitle;
                textView6.setText(str2);
                // Both the title text and the outer layout respond to taps, through
                // CategoryClickListener modes 0 and 1.
                textView6.setOnClickListener(new CategoryClickListener(this, categoryModel2, 0));
                CategoryClickListener categoryClickListener = new CategoryClickListener(this, categoryModel2, 1);
                holder8.ll_outer.setOnClickListener(categoryClickListener);
                return;
            case 7:
                LayoutHolder holder9 = (LayoutHolder) holder;
                Intrinsics.checkNotNullParameter(holder9, "holder");
                Object obj7 = this.list.get(position);
                Intrinsics.checkNotNullExpressionValue(obj7, "get(...)");
                DrawerModel drawerModel = (DrawerModel) obj7;
                EmptyStateBinding emptyStateBinding = holder9.binding;
                emptyStateBinding.titleView.setText(drawerModel.getName());
                ItemAdapter itemAdapter4 = holder9.presenter;
                // The drawer icon is a resource id resolved through the context, which must be an
                // AboutActivity.
                Context context4 = (AboutActivity) itemAdapter4.context;
                int icon = drawerModel.getIcon();
                Drawable drawable2 = ContextCompat.getDrawable(context4, icon);
                emptyStateBinding.iconView.setImageDrawable(drawable2);
                // ClickHandler3 mode 17 goes on the binding's root layout, which must be a
                // RelativeLayout for the cast to hold.
                ClickHandler3 clickHandler4 = new ClickHandler3(17, itemAdapter4, drawerModel);
                ((RelativeLayout) emptyStateBinding.rootLayout).setOnClickListener(clickHandler4);
                return;
            default:
                // Used for every type other than 0 to 7; the context must be a
                // NewSettingsActivity, and unlike case 5 the icon view is not null-checked.
                TitleIconViewHolder holder10 = (TitleIconViewHolder) holder;
                Intrinsics.checkNotNullParameter(holder10, "holder");
                Object obj8 = this.list.get(position);
                Intrinsics.checkNotNullExpressionValue(obj8, "get(...)");
                StaticItemModel staticItemModel2 = (StaticItemModel) obj8;
                ItemAdapter itemAdapter5 = holder10.adapter;
                Context context5 = (NewSettingsActivity) itemAdapter5.context;
                TextView textView7 = holder10.titleView;
                if (textView7 != null) {
                    textView7.setText(context5.getString(staticItemModel2.getTitle()));
                }
                Drawable drawable3 = ContextCompat.getDrawable(context5, staticItemModel2.getIcon());
                holder10.iconView.setImageDrawable(drawable3);
                ClickHandler3 c = new ClickHandler3(18, itemAdapter5, staticItemModel2);
                View view5 = holder10.itemView;
                view5.setOnClickListener(c);
                // Focus enlarges the box by a factor of 1.05.
                view5.setOnFocusChangeListener(new FocusScaleListener(view5, 1.05f, null));
                return;
        }
    }

    /**
     * viewType is ignored, so a given adapter always makes one holder kind for its type. Most
     * cases inflate with attachToRoot false, so the parent's layout params apply and RecyclerView
     * attaches the view itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_externalplayer_layout, parent, false);
                Intrinsics.checkNotNull(inflate);
                return new ExternalPlayerViewHolder(this, inflate);
            case 1:
                Intrinsics.checkNotNullParameter(parent, "viewGroup");
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tmdb_cast, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
                return new CastViewHolder(this, inflate2);
            case 2:
                Intrinsics.checkNotNullParameter(parent, "viewGroup");
                View inflate3 = LayoutInflater.from((ClearActivity) this.context).inflate(R.layout.delete_adapter_item, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(...)");
                return new DeleteItemViewHolder(this, inflate3);
            case 3:
                Intrinsics.checkNotNullParameter(parent, "viewGroup");
                // User rows get a UserViewHolder without an adapter reference; binding passes this
                // adapter to the listeners instead.
                View inflate4 = LayoutInflater.from((Activity) this.context).inflate(R.layout.user_adapter_layout, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate4, "inflate(...)");
                return new UserViewHolder(inflate4);
            case 4:
                Intrinsics.checkNotNullParameter(parent, "viewGroup");
                View inflate5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.parental_category_adapter, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate5, "inflate(...)");
                return new VideoItemViewHolder(this, inflate5);
            case 5:
                Intrinsics.checkNotNullParameter(parent, "viewGroup");
                View inflate6 = LayoutInflater.from((ExoPlayerContext) this.context).inflate(R.layout.player_option_adapter, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate6, "inflate(...)");
                return new TitleIconViewHolder(this, inflate6);
            case 6:
                Intrinsics.checkNotNullParameter(parent, "viewGroup");
                // Inflated without a parent, so the layout_width and layout_height on the layout's
                // root are not applied to the row.
                View inflate7 = LayoutInflater.from(this.context).inflate(R.layout.playlist_custom_view, (ViewGroup) null);
                Intrinsics.checkNotNullExpressionValue(inflate7, "inflate(...)");
                return new CategoryViewHolder(inflate7);
            case 7:
                Intrinsics.checkNotNullParameter(parent, "viewGroup");
                // Type 7 keeps the generated EmptyStateBinding in its holder, and binding reads
                // the title, icon and root views from it.
                return new LayoutHolder(this, EmptyStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            default:
                Intrinsics.checkNotNullParameter(parent, "viewGroup");
                View inflate8 = LayoutInflater.from((NewSettingsActivity) this.context).inflate(R.layout.setting_box_layout, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate8, "inflate(...)");
                return new TitleIconViewHolder(this, inflate8);
        }
    }

    /**
     * Type 6 constructor; the list is not null-checked.
     */
    public ItemAdapter(Context context, ArrayList arrayList, EpgCallback epgCallback) {
        this.type = 6;
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.list = arrayList;
        this.callback = epgCallback;
    }

    /**
     * Type 3 constructor; the (Activity, callback, list) parameter order keeps it apart from the
     * other overloads.
     */
    public ItemAdapter(Activity context, UserCallback callback, ArrayList list) {
        this.type = 3;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(list, "list");
        this.context = context;
        this.callback = callback;
        this.list = list;
    }

    /**
     * Type 4 constructor; taking the list first separates it from the (Context, list, callback)
     * overloads.
     */
    public ItemAdapter(ArrayList list, Context mcontext, ParentalCategoryCallback callBack) {
        this.type = 4;
        Intrinsics.checkNotNullParameter(list, "categoriesList");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.list = list;
        this.context = mcontext;
        this.callback = callBack;
    }

    /**
     * Type 0; it has the same shape as the type 1 and type 6 constructors, so the static type of
     * the callback chooses the overload and with it the type.
     */
    public ItemAdapter(Context mcontext, ArrayList list, ExternalPlayerCallback listener) {
        this.type = 0;
        Intrinsics.checkNotNullParameter(list, "appInfoList");
        this.context = mcontext;
        this.list = list;
        this.callback = listener;
    }

    /**
     * Type 1; the context and list are null-checked.
     */
    public ItemAdapter(Context context, ArrayList arrayList, CastCallback castCallback) {
        this.type = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "list");
        this.context = context;
        this.list = arrayList;
        this.callback = castCallback;
    }

    /**
     * Type 8, which has no case of its own and so takes the default branches of both switches.
     */
    public ItemAdapter(NewSettingsActivity context, ArrayList arrayList, SettingsCallback settingsCallback) {
        this.type = 8;
        Intrinsics.checkNotNullParameter(arrayList, "list");
        this.context = context;
        this.list = arrayList;
        this.callback = settingsCallback;
    }
}
