/*
 * Tap handler for a locked quiz row: it plays the given alpha animation on the tapped view and
 * shows the quiz_warning text as a short toast.
 */
package app.quiz;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import app.main.ViewChangeCallback;

import com.melralor.park.spacetech.R;

public final class WarningClickListener
   implements ViewChangeCallback {
   public final AlphaAnimation animation;

   public WarningClickListener(AlphaAnimation animation) {
      this.animation = animation;
   }

   @Override
   public final void onViewChanged(View view, int position) {
      view.startAnimation(this.animation);
      // The duration 0 is Toast.LENGTH_SHORT.
      Toast toast = Toast.makeText(view.getContext(), view.getResources().getText(R.string.quiz_warning), 0);
      toast.show();
   }
}
