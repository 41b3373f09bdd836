/*
 * Shows a list of Alphabet entries as rows built from item_alfabeti and opens
 * ShkronjaXhimMenuActivity when a row is tapped. The list arrives through setList, and each bind
 * copies two getters into the row's two text views. The click sends the tapped row's adapter
 * position under the key "alphabetId", so the receiving screen identifies the letter by its index
 * in this list.
 */
package ixmedex.com.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ixmedex.com.learnarabic.R;
import ixmedex.com.learnarabicactivities.alfabeti.ShkronjaXhimMenuActivity;
import ixmedex.com.modelForAdapter.Alphabet;

import java.util.ArrayList;
import java.util.List;

public class AlphabetAdapter extends RecyclerView.Adapter<AlphabetAdapter.MyViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 and nothing binds before setList is called.
     */
    private List<Alphabet> mAlphabetList = new ArrayList<>();
    private Context ctx;

    public AlphabetAdapter(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alfabeti, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Alphabet alphabet = mAlphabetList.get(position);

        holder.mText.setText(alphabet.getLetter());
        // The view held in mLetter (id img_letter) is a TextView, so getImage is shown as text
        // here.
        holder.mLetter.setText(alphabet.getImage());
    }

    /**
     * Keeps the caller's list object itself, then tells RecyclerView to redraw every row.
     */
    public void setList(List<Alphabet> alphabetList) {
        mAlphabetList = alphabetList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mAlphabetList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mText;
        TextView mLetter;

        public MyViewHolder(View itemView) {
            super(itemView);
            mText = itemView.findViewById(R.id.txt_letter);
            mLetter = itemView.findViewById(R.id.img_letter);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The position is read at click time rather than captured at bind, so a
                    // recycled holder reports the row it currently shows.
                    int position = getAdapterPosition();


                    Intent intent = new Intent(ctx, ShkronjaXhimMenuActivity.class);
                    intent.putExtra("alphabetId", position);
                    ctx.startActivity(intent);
                }
            });
        }
    }
}
