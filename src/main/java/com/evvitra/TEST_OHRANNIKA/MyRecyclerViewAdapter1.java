package com.evvitra.TEST_OHRANNIKA;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Uses the same row layout as MyRecyclerViewAdapter but shows plain rows, with no background
 * chosen by content.
 */
public class MyRecyclerViewAdapter1
        extends RecyclerView.Adapter<MyRecyclerViewAdapter1.ViewHolder> {

    private final List<String> mData;
    private final LayoutInflater mInflater;

    // data is passed into the constructor
    MyRecyclerViewAdapter1(Context context, List<String> data) {
        this.mInflater = LayoutInflater.from(context);
        // Keeps the caller's list by reference, so the rows reflect its contents whenever they are
        // rebound.
        this.mData = data;
    }

    // inflates the row layout from xml when needed
    @Override
    public MyRecyclerViewAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = mInflater.inflate(R.layout.recyclerview_row, parent, false);
        return new MyRecyclerViewAdapter1.ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(MyRecyclerViewAdapter1.ViewHolder holder, int position) {
        String rowText = mData.get(position);
        holder.myTextView.setText(rowText);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }

    // holds the single TextView of a row
    public static class ViewHolder extends RecyclerView.ViewHolder  {
        final TextView myTextView;

        ViewHolder(View itemView) {
            super(itemView);
            // The row layout must contain tvAnimalName, or myTextView is null and binding fails.
            myTextView = itemView.findViewById(R.id.tvAnimalName);

        }
    }

}
