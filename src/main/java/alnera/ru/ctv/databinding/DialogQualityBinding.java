/*
 * Inflates dialog_quality and keeps its root and quality list for the caller.
 */
package alnera.ru.ctv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import alnera.ru.ctv.R;

/** The view binding of dialog_quality: its root and the list that holds the qualities. */
public final class DialogQualityBinding {
    private final LinearLayout rootView;
    public final RecyclerView qualityList;

    private DialogQualityBinding(LinearLayout rootView, RecyclerView qualityList) {
        this.rootView = rootView;
        this.qualityList = qualityList;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogQualityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_quality, parent, attachToParent);
        // The layout's root must be a LinearLayout or the cast throws; with attachToParent true,
        // inflate returns the parent instead, which then must be one. findViewById gives null if
        // quality_list is missing.
        return new DialogQualityBinding((LinearLayout) root, root.findViewById(R.id.quality_list));
    }
}
