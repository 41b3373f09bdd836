/*
 * Lists Numrat entries in rows from item_numrat, showing three text values per entry. When a row
 * is tapped, it plays the entry's sound through Helper.playAudio. setList supplies the data, and
 * the click looks the entry up again by its current adapter position, so the sound belongs to the
 * list entry now at that row.
 */
package ixmedex.com.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ixmedex.com.helper.Helper;
import ixmedex.com.learnarabic.R;
import ixmedex.com.model.numrat.Numrat;

import java.util.ArrayList;
import java.util.List;

public class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.MyViewHolder> {

    private List<Numrat> mNumberList = new ArrayList<>();
    private Context ctx;

    public NumberAdapter(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_numrat, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Numrat numrat = mNumberList.get(position);

        // All three values go to TextViews; mLetter (id img_letter) shows getIkona as text.
        holder.mTxtNumri.setText(numrat.getNumriShqip());

        holder.mLetter.setText(numrat.getIkona());

        holder.mText.setText(numrat.getNumri());
    }

    /**
     * Replaces the list reference and redraws all rows; before this call, the empty list shows
     * nothing.
     */
    public void setList(List<Numrat> numratList) {
        mNumberList = numratList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mNumberList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTxtNumri;
        TextView mText;
        TextView mLetter;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTxtNumri = itemView.findViewById(R.id.txt_numri);
            mText = itemView.findViewById(R.id.txt_letter);
            mLetter = itemView.findViewById(R.id.img_letter);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int position = getAdapterPosition();
                    // The Numrat is fetched from mNumberList at click time rather than kept from
                    // bind, so after setList the tap uses the new list.
                    Numrat numrat = mNumberList.get(position);

                    Helper.playAudio(ctx, numrat.getSound());

                }
            });
        }
    }
}
