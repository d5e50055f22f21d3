/*
 * Contract for card rendering strategies in which every method takes the CardDelegate it acts on
 * as its first argument, so one implementation can serve many cards. Initialization supplies the
 * background color, corner radius, elevation and maximum elevation, and the other members read or
 * change those values and recompute padding and minimum size.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;

/**
 * TargetApi(9) only silences lint API-level warnings and adds no runtime check.
 */
@TargetApi(9)
public interface CardViewImpl {
   void initialize(CardDelegate cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation);

   void setMaxElevation(CardDelegate cardView, float maxElevation);

   float getMaxElevation(CardDelegate cardView);

   float getMinWidth(CardDelegate cardView);

   float getMinHeight(CardDelegate cardView);

   void updatePadding(CardDelegate cardView);

   void setBackgroundColor(CardDelegate cardView, ColorStateList color);

   ColorStateList getBackgroundColor(CardDelegate cardView);

   void initStatic(CardDelegate cardView);

   void setRadius(CardDelegate cardView, float radius);

   float getRadius(CardDelegate cardView);

   void setElevation(CardDelegate cardView, float elevation);

   float getElevation(CardDelegate cardView);

   void onCompatPaddingChanged(CardDelegate cardView);
}
