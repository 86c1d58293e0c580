// Stand-in for SoulPlanet's tag adapter: how many tags, how popular each is (0-9), and each tag's view.
package me.haowen.soulplanet.adapter;

import android.content.Context;
import android.view.View;

public abstract class PlanetAdapter {
    public abstract int getItemCount();

    public abstract int getItemViewType(int position);

    public abstract View createView(Context context, int position);
}
