/*
 * Builds an AppInfo component for the Firebase component container: on request, the container's
 * Android Context is turned into a string by the supplied extractor and paired with the fixed
 * library name.
 */
package app.heartbeat;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class AppInfoComponentFactory implements ComponentFactory {
  public final StringExtractor<Context> contextExtractor;
  public final String libraryName;

  public AppInfoComponentFactory(
      final String libraryName, final StringExtractor<Context> contextExtractor) {
    this.libraryName = libraryName;
    this.contextExtractor = contextExtractor;
  }

  @Override
  public final Object create(ComponentContainer container) {
    final AppInfo appInfo =
        new AppInfo(
            libraryName,
            contextExtractor.extract(container.get(Context.class)));
    return appInfo;
  }
}
