package com.cydadex.library.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView row holder that keeps the row's binding, so onBindViewHolder can reach its views.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding binding;

    /**
     * The binding stays null until setBinding is called.
     */
    public ViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setBinding(ViewDataBinding binding) {
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        // Null if setBinding was never called.
        return binding;
    }
}
