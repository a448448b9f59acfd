/*
 * Opens the link from dialog_2.getLink() through an ACTION_VIEW intent started from the stored
 * context; the URL is read at click time, not when the listener is built.
 */
package com.privetia.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class LinkClickListener implements View.OnClickListener {
    private final Context context;

    LinkClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        String url = dialog_2.getLink();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }
}
