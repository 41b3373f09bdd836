/*
 * Builds the per-letter menu from rows of titles in item_kursimesimit2. A tap opens one of five
 * letter screens, picked by position, and hands each the letter index held in alphabetId. The
 * owning screen should call setAlphabetId before the user can tap, because the handler reads the
 * field only at click time. Title order from setList must follow switch cases 0 to 4.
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
import ixmedex.com.learnarabicactivities.alfabeti.ShkronjaNePozitaActivity;
import ixmedex.com.learnarabicactivities.alfabeti.ShkronjaXhimActivity;
import ixmedex.com.learnarabicactivities.alfabeti.TestimMenuActivity;
import ixmedex.com.learnarabicactivities.alfabeti.UshtrimeMeFjaleActivity;
import ixmedex.com.learnarabicactivities.alfabeti.VizatimiShkronjesActivity;

import java.util.ArrayList;
import java.util.List;

public class MenuShkronjaXhimAdapter extends RecyclerView.Adapter<MenuShkronjaXhimAdapter.MyViewHolder> {

    private List<String> mKursetEMesimit = new ArrayList<>();
    private Context ctx;

    public MenuShkronjaXhimAdapter(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Letter index forwarded under the key "alphabetId". It stays 0 if setAlphabetId is never
     * called, so every screen would then open for index 0.
     */
    private int alphabetId;


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kursimesimit2, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String kursimesimitTxt = mKursetEMesimit.get(position);

        holder.mText.setText(kursimesimitTxt);
    }

    /**
     * Only stores the value; no rows are redrawn, because the bound text does not depend on it.
     */
    public void setAlphabetId(int pos) {
        alphabetId = pos;
    }


    /**
     * Keeps the passed list itself and refreshes every row.
     */
    public void setList(List<String> kursetEMesimit) {
        mKursetEMesimit = kursetEMesimit;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mKursetEMesimit.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mText;

        public MyViewHolder(View itemView) {
            super(itemView);
            mText = itemView.findViewById(R.id.txt_kursimesimit);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent;
                    // Taken at click time, so after list changes it still matches the row the user
                    // sees.
                    int position = getAdapterPosition();

                    // Example: with alphabetId set to 3, tapping row 2 opens TestimMenuActivity
                    // carrying alphabetId 3. Rows beyond 4, and position -1, do nothing.
                    switch (position) {
                        case 0:
                            intent = new Intent(ctx, ShkronjaXhimActivity.class);
                            intent.putExtra("alphabetId", alphabetId);
                            ctx.startActivity(intent);
                            break;
                        case 1:
                            intent = new Intent(ctx, UshtrimeMeFjaleActivity.class);
                            intent.putExtra("alphabetId", alphabetId);
                            ctx.startActivity(intent);
                            break;
                        case 2:
                            intent = new Intent(ctx, TestimMenuActivity.class);
                            intent.putExtra("alphabetId", alphabetId);
                            ctx.startActivity(intent);
                            break;
                        case 3:
                            intent = new Intent(ctx, ShkronjaNePozitaActivity.class);
                            intent.putExtra("alphabetId", alphabetId);
                            ctx.startActivity(intent);
                            break;
                        case 4:
                            intent = new Intent(ctx, VizatimiShkronjesActivity.class);
                            intent.putExtra("alphabetId", alphabetId);
                            ctx.startActivity(intent);
                            break;
                    }
                }
            });
        }
    }
}
