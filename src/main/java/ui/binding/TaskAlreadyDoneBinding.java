package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elbero.phone.cleaner.R;

/**
 * Holds the views of activity_task_already_done: the card with the message, its subtitle and the
 * two animations (dark and light theme).
 */
public final class TaskAlreadyDoneBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LottieAnimationView animationViewAb;

    @NonNull
    public final TextView messageTv;

    @NonNull
    public final TextView subtitleTv;

    public TaskAlreadyDoneBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cardLayout, @NonNull LottieAnimationView animationView, @NonNull LottieAnimationView animationViewAb, @NonNull TextView messageTv, @NonNull TextView subtitleTv) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.animationView = animationView;
        this.animationViewAb = animationViewAb;
        this.messageTv = messageTv;
        this.subtitleTv = subtitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskAlreadyDoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskAlreadyDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_task_already_done, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskAlreadyDoneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cardLayout;
            ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.animationViewAb;
            LottieAnimationView animationViewAb = ViewBindings.findChildViewById(rootView, id);
            if (animationViewAb == null) {
                break missingId;
            }

            id = R.id.messageTv;
            TextView messageTv = ViewBindings.findChildViewById(rootView, id);
            if (messageTv == null) {
                break missingId;
            }

            id = R.id.subtitleTv;
            TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTv == null) {
                break missingId;
            }

            return new TaskAlreadyDoneBinding((ConstraintLayout) rootView, cardLayout, animationView, animationViewAb, messageTv, subtitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
