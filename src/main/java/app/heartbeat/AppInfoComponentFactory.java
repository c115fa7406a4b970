package app.heartbeat;

import android.content.Context;

import e.f.d.k.d0;
import e.f.d.k.n;
import e.f.d.k.o;

public final class AppInfoComponentFactory implements o {
  public final StringExtractor<Context> contextExtractor;
  public final String libraryName;

  public AppInfoComponentFactory(
      final String libraryName, final StringExtractor<Context> contextExtractor) {
    this.libraryName = libraryName;
    this.contextExtractor = contextExtractor;
  }

  @Override
  public final Object a(n container) {
    final AppInfo appInfo =
        new AppInfo(
            libraryName,
            contextExtractor.extract((Context) ((d0) container).a(Context.class)));
    return appInfo;
  }
}
