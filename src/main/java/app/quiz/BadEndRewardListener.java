/*
 * Holds the bad-end fragment for the reward handling passed to the rewarded ad's show call.
 */
package app.quiz;

import com.melralor.park.spacetech.quiz.BadEndFragment;

public final class BadEndRewardListener {
   public final BadEndFragment fragment;

   public BadEndRewardListener(BadEndFragment fragment) {
      this.fragment = fragment;
   }
}
