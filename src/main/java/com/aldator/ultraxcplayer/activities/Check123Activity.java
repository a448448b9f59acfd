/*
 * Shows a fixed message with one action button. initViews registers a back-press callback and sets
 * the message from a string decoded by AppPreferences.decode, and setupAdapters wires the button
 * to ActionClickListener with index 3. It uses the BaseBindingActivity hooks setupAdapters,
 * setupObservers and initViews instead of the BaseScreenActivity ones.
 */
package com.aldator.ultraxcplayer.activities;

import unnamed.ActionClickListener;
import unnamed.BackPressCallback;
import unnamed.BaseBindingActivity;
import unnamed.Check123Binding;
import unnamed.Check123Layout;
import unnamed.AppPreferences;

public final class Check123Activity extends BaseBindingActivity {
    public static final int $stable;

    static {
        $stable = 0;
    }

    public Check123Activity() {
        super(Check123Layout.INSTANCE);
    }

    @Override
    public final void setupAdapters() {
        ((Check123Binding) getBinding()).btnAction.setOnClickListener(new ActionClickListener(this, 3));
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void initViews() {
        // BackPressCallback with index 2 is tied to this activity's lifecycle, so it is removed
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(2, this));
        Check123Binding binding = (Check123Binding) getBinding();
        // The message is stored encoded and decoded at runtime by AppPreferences.decode before
        // display.
        binding.tvMessage.setText(AppPreferences.decode("VGhpcyBpcyBub3QgdGhlIG9mZmljaWFsIHZlcnNpb24gb2YgVWx0cmEgWEMgSVBUViBQbGF5ZXIgYW5kIG1heSBoYXJtIHlvdXIgZGV2aWNlLiBXZSByZXF1ZXN0IHRoYXQgeW91IHBsZWFzZSB1bmluc3RhbGwgdGhpcyB2ZXJzaW9uIGFuZCBpbnN0YWxsIHRoZSBvZmZpY2lhbCB2ZXJzaW9uIGZyb20gdGhlIEdvb2dsZSBQbGF5IFN0b3JlIGJ5IGNsaWNraW5nIHRoZSBidXR0b24gYmVsb3cu"));
    }
}
