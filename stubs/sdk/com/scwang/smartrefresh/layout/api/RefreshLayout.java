// Stand-in for the pull-to-refresh library's layout interface, as handed to a refresh listener.
// A stand-in, written from the callers.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
