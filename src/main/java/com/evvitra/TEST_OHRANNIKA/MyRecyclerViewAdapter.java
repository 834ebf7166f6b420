/*
 * Shows one text row per string in the given list and colours each row's background from the
 * matching entry of the quiz results copied when the adapter is built.
 */
package com.evvitra.TEST_OHRANNIKA;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyRecyclerViewAdapter
        extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {
    /**
     * Copied from the static StartActivity.resultList when the adapter is created, so later
     * changes to that list do not reach it.
     */
    final ArrayList<String> resultLines = new ArrayList<>(StartActivity.resultList);

    private final List<String> mData;
    private final LayoutInflater mInflater;

    // data is passed into the constructor
    MyRecyclerViewAdapter(Context context, List<String> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
    }

    // inflates the row layout from xml when needed
    @Override
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.recyclerview_row, parent, false);
        return new MyRecyclerViewAdapter.ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(MyRecyclerViewAdapter.ViewHolder holder, int position) {
        String rowText = mData.get(position);
        holder.myTextView.setText(rowText);

        // Position indexes both lists, so resultLines must hold at least as many entries as mData
        // or this throws IndexOutOfBoundsException. A result containing ПРАВИЛЬНЫЙ selects the bad
        // drawable, any other the good one.
        if (resultLines.get(position).contains("ПРАВИЛЬНЫЙ")) {
            holder.myTextView.setBackgroundResource(R.drawable.bad);
        } else {
            holder.myTextView.setBackgroundResource(R.drawable.good);
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // The row count follows mData only.
        return mData.size();
    }

    // holds the single TextView of a row
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView myTextView;

        ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.tvAnimalName);
        }
    }
}
