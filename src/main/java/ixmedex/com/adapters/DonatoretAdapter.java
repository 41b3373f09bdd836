/*
 * Binds a list of Donatoret records into rows from item_donatoret, with three text fields and an
 * image per row and no click handling. setList replaces the list and redraws all rows; until then
 * the list is empty and no rows appear.
 */
package ixmedex.com.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ixmedex.com.learnarabic.R;
import ixmedex.com.modelForAdapter.Donatoret;

import java.util.ArrayList;
import java.util.List;

public class DonatoretAdapter extends RecyclerView.Adapter<DonatoretAdapter.MyViewHolder> {

    private List<Donatoret> mDonatoret = new ArrayList<>();
    private Context ctx;

    public DonatoretAdapter(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_donatoret, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Donatoret donatori = mDonatoret.get(position);
        // Appending "" turns each getter result into a String, so setText always gets text; a null
        // value shows as the word "null".
        holder.mEmri.setText(donatori.getEmri() + "");
        holder.mAdresa.setText(donatori.getAdresa() + "");
        holder.mWeb.setText(donatori.getWebfaqja() + "");
        // getImg must return a drawable resource id, since setImageResource resolves it from the
        // app's resources.
        holder.mImage.setImageResource(donatori.getImg());

    }

    public void setList(List<Donatoret> donatoretList) {
        mDonatoret = donatoretList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDonatoret.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mEmri;
        TextView mAdresa;
        TextView mWeb;
        ImageView mImage;

        /**
         * Looks up the four views once per holder, so each bind reuses them instead of searching
         * the layout again.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            mEmri = itemView.findViewById(R.id.txt_emri);
            mAdresa = itemView.findViewById(R.id.txt_adresa);
            mWeb = itemView.findViewById(R.id.txt_web);
            mImage = itemView.findViewById(R.id.img);

        }
    }
}
