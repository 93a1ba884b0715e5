/*
 * Holds direct references to the views of the activity_app_report layout so callers can reach them
 * without repeated lookups. inflate builds the view tree from that layout and hands its root to
 * bind, which finds fifteen child views by id, one after another, and passes them with the root to
 * the constructor. Only bind checks that every view exists; the constructor stores whatever it is
 * given, so inflate or bind should be the entry point. All references are final, so a binding
 * stays tied to one view tree for its whole life.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.imageview.ShapeableImageView;
import com.elbero.phone.cleaner.R;

public final class AppReportBinding implements ViewBinding {
    /**
     * The layout's outermost view, returned by getRoot; bind casts the view it receives to
     * ConstraintLayout, so a root of any other type fails there.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView averageScreenTime;

    @NonNull
    public final ShapeableImageView backArrow;

    @NonNull
    public final BarChart chartView;

    /**
     * Found by id among the root's descendants, so it is a separate view from rootView even though
     * both have the same type.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final RadioButton countRadio;

    @NonNull
    public final RadioButton dailyRadio;

    @NonNull
    public final RadioGroup downLayout;

    @NonNull
    public final RecyclerView firstRecycler;

    @NonNull
    public final RadioGroup headerLayout;

    @NonNull
    public final RecyclerView thirdRecycler;

    @NonNull
    public final RadioButton timeRadio;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final RadioButton weeklyRadio;

    /**
     * Stores each argument as given, with no null or type check; bind calls it only after every
     * lookup has returned a view.
     */
    public AppReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView averageScreenTime, @NonNull ShapeableImageView backArrow,
            @NonNull BarChart chartView, @NonNull ConstraintLayout constraintLayout,
            @NonNull RadioButton countRadio, @NonNull RadioButton dailyRadio,
            @NonNull RadioGroup downLayout, @NonNull RecyclerView firstRecycler,
            @NonNull RadioGroup headerLayout, @NonNull RecyclerView thirdRecycler,
            @NonNull RadioButton timeRadio, @NonNull TextView title, @NonNull TextView titleTv,
            @NonNull LinearLayout topLayout, @NonNull RadioButton weeklyRadio) {
        this.rootView = rootView;
        this.averageScreenTime = averageScreenTime;
        this.backArrow = backArrow;
        this.chartView = chartView;
        this.constraintLayout = constraintLayout;
        this.countRadio = countRadio;
        this.dailyRadio = dailyRadio;
        this.downLayout = downLayout;
        this.firstRecycler = firstRecycler;
        this.headerLayout = headerLayout;
        this.thirdRecycler = thirdRecycler;
        this.timeRadio = timeRadio;
        this.title = title;
        this.titleTv = titleTv;
        this.topLayout = topLayout;
        this.weeklyRadio = weeklyRadio;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * detached for the caller to attach.
     */
    @NonNull
    public static AppReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches the root; a parent, when given, only
        // supplies layout params, and attaching happens in the next step.
        View root = inflater.inflate(R.layout.activity_app_report, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so if a view is missing the root may already sit in
        // parent when bind throws.
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and stop at the first missing id, so only that one is named
     * even if several are absent.
     */
    @NonNull
    public static AppReportBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block; its id is then reported.
        int id;
        missingId: {
            id = R.id.averageScreenTime;
            // findChildViewById searches the root's descendants, not the root itself, and its
            // result is cast to the declared type at this assignment; a view with this id but of
            // another class throws ClassCastException instead of breaking out.
            TextView averageScreenTime = ViewBindings.findChildViewById(rootView, id);
            if (averageScreenTime == null) {
                break missingId;
            }

            id = R.id.backArrow;
            ShapeableImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.chartView;
            BarChart chartView = ViewBindings.findChildViewById(rootView, id);
            if (chartView == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.countRadio;
            RadioButton countRadio = ViewBindings.findChildViewById(rootView, id);
            if (countRadio == null) {
                break missingId;
            }

            id = R.id.dailyRadio;
            RadioButton dailyRadio = ViewBindings.findChildViewById(rootView, id);
            if (dailyRadio == null) {
                break missingId;
            }

            id = R.id.downLayout;
            RadioGroup downLayout = ViewBindings.findChildViewById(rootView, id);
            if (downLayout == null) {
                break missingId;
            }

            id = R.id.firstRecycler;
            RecyclerView firstRecycler = ViewBindings.findChildViewById(rootView, id);
            if (firstRecycler == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            RadioGroup headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.thirdRecycler;
            RecyclerView thirdRecycler = ViewBindings.findChildViewById(rootView, id);
            if (thirdRecycler == null) {
                break missingId;
            }

            id = R.id.timeRadio;
            RadioButton timeRadio = ViewBindings.findChildViewById(rootView, id);
            if (timeRadio == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.topLayout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.weeklyRadio;
            RadioButton weeklyRadio = ViewBindings.findChildViewById(rootView, id);
            if (weeklyRadio == null) {
                break missingId;
            }

            // This cast needs rootView to be a ConstraintLayout; a root of another type passes
            // every lookup and then throws ClassCastException here.
            return new AppReportBinding((ConstraintLayout) rootView, averageScreenTime, backArrow,
                    chartView, constraintLayout, countRadio, dailyRadio, downLayout, firstRecycler,
                    headerLayout, thirdRecycler, timeRadio, title, titleTv, topLayout, weeklyRadio);
        }
        // Reached only through a break, when id holds the last id assigned. Example: if
        // averageScreenTime and backArrow are found but chartView is not, id is R.id.chartView and
        // getResourceName gives its package:id/chartView name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
