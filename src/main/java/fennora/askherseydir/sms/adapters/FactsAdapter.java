/*
 * Binds a list of messages to RecyclerView rows inflated from item_facts, one row per list entry.
 * Each bind shows the text and the favourite icon and attaches four click handlers. The heart
 * flips the mark in the model and writes it to the database through a short-lived DBHelper. Copy
 * puts the text on the clipboard. Share and WhatsApp both start the plain-text send intent built
 * by sendIntent, the latter pinned to one package.
 */
package fennora.askherseydir.sms.adapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import fennora.askherseydir.sms.R;
import fennora.askherseydir.sms.db.DBHelper;
import fennora.askherseydir.sms.model.FactsModel;

/**
 * A row per message, with favourite, copy, share and WhatsApp.
 */
public class FactsAdapter extends RecyclerView.Adapter<FactsAdapter.FactsHolder> {
    /**
     * Held by reference, so the rows reflect the caller's list; this adapter never adds or removes
     * entries, and a row unmarked as favourite stays shown.
     */
    private final ArrayList<FactsModel> factsList;
    private final Activity activity;

    public FactsAdapter(ArrayList<FactsModel> factsList, Activity activity, int type) {
        this.factsList = factsList;
        this.activity = activity;
    }

    @Override
    public FactsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FactsHolder(LayoutInflater.from(activity).inflate(R.layout.item_facts, parent, false));
    }

    @Override
    public void onBindViewHolder(FactsHolder holder, int position) {
        FactsModel fact = factsList.get(position);
        holder.factTV.setText(fact.getFacts());
        showFavourite(holder.favIV, fact);
        holder.favIV.setOnClickListener(v -> {
            // The model is flipped first so the database write and the redrawn icon both use the
            // new value; any value other than "1", null included, becomes "1".
            fact.setFavourite("1".equals(fact.getFavourite()) ? "0" : "1");
            DBHelper dbHelper = new DBHelper(activity);
            dbHelper.openDatabase();
            dbHelper.setFavourite(fact.getId(), fact.getFavourite());
            dbHelper.close();
            showFavourite(holder.favIV, fact);
        });
        holder.copy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("facts", fact.getFacts()));
        });
        holder.share.setOnClickListener(v -> activity.startActivity(sendIntent(fact)));
        holder.wapp.setOnClickListener(v -> {
            try {
                // With the package set, startActivity throws ActivityNotFoundException when no
                // WhatsApp activity can take the intent, and the catch turns that into a toast.
                activity.startActivity(sendIntent(fact).setPackage("com.whatsapp"));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "WhatsApp is not installed.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return factsList.size();
    }

    private static Intent sendIntent(FactsModel fact) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, fact.getFacts());
    }

    private static void showFavourite(ImageView favIV, FactsModel fact) {
        // Only the exact string "1" shows the pressed heart.
        favIV.setImageResource("1".equals(fact.getFavourite()) ? R.drawable.press_favoritepng : R.drawable.unpress_favoritepng);
    }

    static class FactsHolder extends RecyclerView.ViewHolder {
        final TextView factTV;
        final ImageView favIV;
        final View copy, share, wapp;

        FactsHolder(View itemView) {
            super(itemView);
            factTV = itemView.findViewById(R.id.factTV);
            favIV = itemView.findViewById(R.id.favIV);
            copy = itemView.findViewById(R.id.copy);
            share = itemView.findViewById(R.id.share);
            wapp = itemView.findViewById(R.id.wapp);
        }
    }
}
