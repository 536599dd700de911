/*
 * Abstract holder for a loading view made of a group, an icon, a linear progress indicator and
 * three text views, each assigned once in the constructor. DownloadViewBinding supplies them from
 * its mapped slots and owns the rebind logic.
 */
package ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class LoadingLayoutBinding extends ViewDataBinding {

    public static final int bindingFlags = 0;
    @NonNull
    public final Group group;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatTextView secondaryText;
    @NonNull
    public final AppCompatTextView tertiaryText;

    public LoadingLayoutBinding(Object bindingComponent, View root, Group group, AppCompatImageView icon,
            LinearProgressIndicator progressIndicator, AppCompatTextView primaryText, AppCompatTextView secondaryText,
            AppCompatTextView tertiaryText) {
        // 0 tells ViewDataBinding that no local fields are observed.
        super(bindingComponent, root, 0);
        this.group = group;
        this.icon = icon;
        this.progressIndicator = progressIndicator;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
}
