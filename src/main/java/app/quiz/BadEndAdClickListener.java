/*
 * Handles a tap on the bad-end screen's ad button. When neither hasInProgress nor hasSuccess is
 * set on the fragment, it shows the rewarded ad held in bannerAd if one has loaded, and turns the
 * button red with the no-ads prompt unless questionCount is already 10. When either flag is set,
 * it forces questionCount to 10, asks the fragment's listener to show the bad end, and paints the
 * button red.
 */
package app.quiz;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.melralor.park.spacetech.R;
import com.melralor.park.spacetech.quiz.BadEndFragment;

public final class BadEndAdClickListener
    implements View.OnClickListener {
   public final BadEndFragment fragment;
   public final ConstraintLayout buttonLayout;

   public BadEndAdClickListener(BadEndFragment fragment, ConstraintLayout buttonLayout) {
      this.fragment = fragment;
      this.buttonLayout = buttonLayout;
   }

   @Override
   public final void onClick(View view) {
      BadEndFragment fragment = this.fragment;
      ConstraintLayout buttonLayout = this.buttonLayout;
      // The single | evaluates both flags, and the block runs only when both are false.
      if (!(fragment.hasInProgress | fragment.hasSuccess)) {
         RewardedAd rewardedAd = fragment.bannerAd;
         if (rewardedAd != null) {
            rewardedAd.show(fragment.requireActivity(), new BadEndRewardListener(fragment));
         } else {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
         }

         if (fragment.questionCount != 10) {
            buttonLayout.setBackgroundResource(R.drawable.quiz_button_back_red);
            fragment.adPromptView.setText(fragment.getString(R.string.no_ads));
         }
      }

      if (fragment.hasInProgress || fragment.hasSuccess) {
         if (fragment.questionCount != 10) {
            // Setting 10 here makes the next check true, so this branch always ends with the red
            // button and the no-ads prompt.
            fragment.questionCount = 10;
            fragment.listener.onBadEndVisibilityRequested(Boolean.TRUE);
         }

         if (fragment.questionCount == 10) {
            buttonLayout.setBackgroundResource(R.drawable.quiz_button_back_red);
            fragment.adPromptView.setText(fragment.getString(R.string.no_ads));
         }
      }

   }
}
