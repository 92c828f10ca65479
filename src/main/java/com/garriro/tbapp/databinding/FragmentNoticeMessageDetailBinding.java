/*
 * Binds the LinearLayout root of fragment_notice_message_detail to the three TextViews that show a
 * message's content, date and type. inflate builds the tree and passes it to bind. bind finds
 * message_content, message_date and message_type in that order and builds the binding only when
 * all three exist; otherwise it throws, naming the first absent id. Filling the text views is left
 * to callers.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

/**
 * 消息通知
 */
public final class FragmentNoticeMessageDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under message_content; the next two fields come from message_date and message_type.
     */
    @NonNull
    public final TextView messageContent;

    @NonNull
    public final TextView messageDate;

    @NonNull
    public final TextView messageType;

    /**
     * Private; reached only after bind has found all three views.
     */
    private FragmentNoticeMessageDetailBinding(@NonNull LinearLayout rootView,
                                               @NonNull TextView messageContent,
                                               @NonNull TextView messageDate,
                                               @NonNull TextView messageType) {
        this.rootView = rootView;
        this.messageContent = messageContent;
        this.messageDate = messageDate;
        this.messageType = messageType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNoticeMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNoticeMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root, not parent.
        View root = inflater.inflate(R.layout.fragment_notice_message_detail, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNoticeMessageDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // On a break, id holds the id that failed; e.g. if message_date is missing,
        // message_content was found, id equals R.id.message_date, and message_type is never
        // searched.
        missingId:
        {
            id = R.id.message_content;
            // findChildViewById returns null when no view below rootView has this id, which
            // triggers the break.
            TextView messageContent = ViewBindings.findChildViewById(rootView, id);
            if (messageContent == null) {
                break missingId;
            }

            id = R.id.message_date;
            TextView messageDate = ViewBindings.findChildViewById(rootView, id);
            if (messageDate == null) {
                break missingId;
            }

            id = R.id.message_type;
            TextView messageType = ViewBindings.findChildViewById(rootView, id);
            if (messageType == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentNoticeMessageDetailBinding((LinearLayout) rootView, messageContent,
                    messageDate, messageType);
        }
        // The id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
