/*
 * Connects the views of the fragment_home layout to typed public fields, so callers can reach them
 * without doing their own lookups. A caller either inflates the layout through inflate or
 * inflateWithParent, which both end in bind, or passes an already inflated view straight to bind.
 * bind looks up each required child ID in a fixed order and stops with a NullPointerException
 * naming the first ID it cannot find. Otherwise it hands every view, root first, to the
 * constructor. The resulting object only holds references, and getRoot returns the view that was
 * bound.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elbero.phone.cleaner.R;

/**
 * View binding for the fragment_home layout.
 */
public final class HomeFragmentBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout; it is the top of the bound hierarchy and
     * the value getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Bound to R.id.afterCleaning. Several field names here add a Layout, Icon or Text suffix that
     * the ID lacks, so search the layout by the ID used in bind, not by the field name.
     */
    @NonNull
    public final ConstraintLayout afterCleaningLayout;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView appTitle;

    /**
     * Bound to R.id.arrow.
     */
    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final TextView cleanText;

    /**
     * Bound to R.id.constraintLayout3, so the field name gives no hint of the ID.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView darkModeIcon;

    @NonNull
    public final RecyclerView dashBoardRecycler;

    /**
     * Bound to R.id.freeSpaceTv.
     */
    @NonNull
    public final TextView freeSpaceText;

    @NonNull
    public final LottieAnimationView mireRiaCard;

    /**
     * Bound to R.id.junkUnitTv.
     */
    @NonNull
    public final TextView junkUnitText;

    /**
     * Bound to R.id.junksTotalSize.
     */
    @NonNull
    public final TextView junksTotalSizeText;

    /**
     * Bound to R.id.leftTop.
     */
    @NonNull
    public final ConstraintLayout leftTopLayout;

    /**
     * Typed as plain View, like lineView2, so any view class under this ID passes the lookup
     * without a cast failure.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final View lineView2;

    @NonNull
    public final ConstraintLayout mainTopLayout;

    /**
     * Bound to R.id.native_container; the underscore form exists only in the ID.
     */
    @NonNull
    public final LinearLayout nativeContainer;

    @NonNull
    public final NestedScrollView nestingScroll;

    @NonNull
    public final ConstraintLayout parentLayout;

    /**
     * Bound to R.id.percentage.
     */
    @NonNull
    public final TextView percentageText;

    @NonNull
    public final ImageView premiumIcon;

    /**
     * Bound to R.id.rightTop.
     */
    @NonNull
    public final ConstraintLayout rightTopLayout;

    @NonNull
    public final ImageView settingsIcon;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * Bound to R.id.view_junk_new.
     */
    @NonNull
    public final ConstraintLayout viewJunkNew;

    /**
     * Stores each view as given and checks none for null; bind is the path that makes sure every
     * argument was actually found. Arguments are positional and many share a type, with nine
     * TextView parameters among them. Swapping appTitle and cleanText in a call, for example,
     * still compiles but puts each view in the other's field.
     */
    public HomeFragmentBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout afterCleaningLayout,
            @NonNull LottieAnimationView animationView,
            @NonNull TextView appTitle,
            @NonNull ImageView arrowIcon,
            @NonNull TextView cleanText,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView darkModeIcon,
            @NonNull RecyclerView dashBoardRecycler,
            @NonNull TextView freeSpaceText,
            @NonNull LottieAnimationView mireRiaCard,
            @NonNull TextView junkUnitText,
            @NonNull TextView junksTotalSizeText,
            @NonNull ConstraintLayout leftTopLayout,
            @NonNull View lineView,
            @NonNull View lineView2,
            @NonNull ConstraintLayout mainTopLayout,
            @NonNull LinearLayout nativeContainer,
            @NonNull NestedScrollView nestingScroll,
            @NonNull ConstraintLayout parentLayout,
            @NonNull TextView percentageText,
            @NonNull ImageView premiumIcon,
            @NonNull ConstraintLayout rightTopLayout,
            @NonNull ImageView settingsIcon,
            @NonNull TextView textView,
            @NonNull TextView textView4,
            @NonNull TextView textView5,
            @NonNull ConstraintLayout topLayout,
            @NonNull ConstraintLayout viewJunkNew
    ) {
        this.root = root;
        this.afterCleaningLayout = afterCleaningLayout;
        this.animationView = animationView;
        this.appTitle = appTitle;
        this.arrowIcon = arrowIcon;
        this.cleanText = cleanText;
        this.contentLayout = contentLayout;
        this.darkModeIcon = darkModeIcon;
        this.dashBoardRecycler = dashBoardRecycler;
        this.freeSpaceText = freeSpaceText;
        this.mireRiaCard = mireRiaCard;
        this.junkUnitText = junkUnitText;
        this.junksTotalSizeText = junksTotalSizeText;
        this.leftTopLayout = leftTopLayout;
        this.lineView = lineView;
        this.lineView2 = lineView2;
        this.mainTopLayout = mainTopLayout;
        this.nativeContainer = nativeContainer;
        this.nestingScroll = nestingScroll;
        this.parentLayout = parentLayout;
        this.percentageText = percentageText;
        this.premiumIcon = premiumIcon;
        this.rightTopLayout = rightTopLayout;
        this.settingsIcon = settingsIcon;
        this.textView = textView;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.topLayout = topLayout;
        this.viewJunkNew = viewJunkNew;
    }

    /**
     * Returns the root field, which lets shared code that only knows the ViewBinding interface
     * reach the top view.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Same as inflateWithParent(inflater, null, false). With no parent, the inflater has no
     * container to build the root's layout parameters from.
     */
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static HomeFragmentBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed so the inflater can build layout parameters from it, but the attach
        // flag is always false here. Attaching is done by hand below, so the inflater always
        // returns the inflated root rather than the parent, and that root is what bind receives.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view) {
        // Lookups run in this order and reuse the id variable, so missingId always names the ID
        // whose lookup just failed, and IDs after the first missing one are never checked. Each
        // result is assigned to a typed local. A view of another class under an ID therefore fails
        // with ClassCastException at that assignment, before the null check is reached.
        int id = R.id.afterCleaning;
        ConstraintLayout afterCleaningLayout = ViewBindings.findChildViewById(view, id);
        if (afterCleaningLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.animationView;
        LottieAnimationView animationView = ViewBindings.findChildViewById(view, id);
        if (animationView == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.appTitle;
        TextView appTitle = ViewBindings.findChildViewById(view, id);
        if (appTitle == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.arrow;
        ImageView arrowIcon = ViewBindings.findChildViewById(view, id);
        if (arrowIcon == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.cleanText;
        TextView cleanText = ViewBindings.findChildViewById(view, id);
        if (cleanText == null) {
            throw new NullPointerException(missingId(view, id));
        }

        // The ID constraintLayout3 is what fills the contentLayout field.
        id = R.id.constraintLayout3;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.darkModeIcon;
        ImageView darkModeIcon = ViewBindings.findChildViewById(view, id);
        if (darkModeIcon == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.dashBoardRecycler;
        RecyclerView dashBoardRecycler = ViewBindings.findChildViewById(view, id);
        if (dashBoardRecycler == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.freeSpaceTv;
        TextView freeSpaceText = ViewBindings.findChildViewById(view, id);
        if (freeSpaceText == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.mireRiaCard;
        LottieAnimationView mireRiaCard = ViewBindings.findChildViewById(view, id);
        if (mireRiaCard == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.junkUnitTv;
        TextView junkUnitText = ViewBindings.findChildViewById(view, id);
        if (junkUnitText == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.junksTotalSize;
        TextView junksTotalSizeText = ViewBindings.findChildViewById(view, id);
        if (junksTotalSizeText == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.leftTop;
        ConstraintLayout leftTopLayout = ViewBindings.findChildViewById(view, id);
        if (leftTopLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.lineView;
        View lineView = ViewBindings.findChildViewById(view, id);
        if (lineView == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.lineView2;
        View lineView2 = ViewBindings.findChildViewById(view, id);
        if (lineView2 == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.mainTopLayout;
        ConstraintLayout mainTopLayout = ViewBindings.findChildViewById(view, id);
        if (mainTopLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }

        // The underscore ID native_container maps to the camel-case field nativeContainer.
        id = R.id.native_container;
        LinearLayout nativeContainer = ViewBindings.findChildViewById(view, id);
        if (nativeContainer == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.nestingScroll;
        NestedScrollView nestingScroll = ViewBindings.findChildViewById(view, id);
        if (nestingScroll == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.parentLayout;
        ConstraintLayout parentLayout = ViewBindings.findChildViewById(view, id);
        if (parentLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.percentage;
        TextView percentageText = ViewBindings.findChildViewById(view, id);
        if (percentageText == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.premiumIcon;
        ImageView premiumIcon = ViewBindings.findChildViewById(view, id);
        if (premiumIcon == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.rightTop;
        ConstraintLayout rightTopLayout = ViewBindings.findChildViewById(view, id);
        if (rightTopLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.settingsIcon;
        ImageView settingsIcon = ViewBindings.findChildViewById(view, id);
        if (settingsIcon == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.textView;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.textView4;
        TextView textView4 = ViewBindings.findChildViewById(view, id);
        if (textView4 == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.textView5;
        TextView textView5 = ViewBindings.findChildViewById(view, id);
        if (textView5 == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.topLayout;
        ConstraintLayout topLayout = ViewBindings.findChildViewById(view, id);
        if (topLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.view_junk_new;
        ConstraintLayout viewJunkNew = ViewBindings.findChildViewById(view, id);
        if (viewJunkNew == null) {
            throw new NullPointerException(missingId(view, id));
        }

        // The cast of view itself throws ClassCastException when bind is given a root that is not
        // a ConstraintLayout, even after every child was found. The argument order here must match
        // the constructor's parameter order exactly.
        return new HomeFragmentBinding(
                (ConstraintLayout) view,
                afterCleaningLayout,
                animationView,
                appTitle,
                arrowIcon,
                cleanText,
                contentLayout,
                darkModeIcon,
                dashBoardRecycler,
                freeSpaceText,
                mireRiaCard,
                junkUnitText,
                junksTotalSizeText,
                leftTopLayout,
                lineView,
                lineView2,
                mainTopLayout,
                nativeContainer,
                nestingScroll,
                parentLayout,
                percentageText,
                premiumIcon,
                rightTopLayout,
                settingsIcon,
                textView,
                textView4,
                textView5,
                topLayout,
                viewJunkNew
        );
    }

    /**
     * Builds the exception text from Resources.getResourceName, which gives the full
     * package:type/entry name. When the arrow lookup fails, for example, the message ends in
     * id/arrow. If the ID is unknown to the view's resources, getResourceName throws
     * Resources.NotFoundException instead of returning a name.
     */
    @NonNull
    private static String missingId(@NonNull View view, int id) {
        return "Missing required view with ID: " + view.getResources().getResourceName(id);
    }
}
