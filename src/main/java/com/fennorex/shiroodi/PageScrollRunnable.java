/*
 * Scroll restore posted from Page.onCreate; it runs after layout, so scrollTo has the laid-out
 * content height to scroll within.
 */
package com.fennorex.shiroodi;

final class PageScrollRunnable implements Runnable {

    final Page page;
    private final int scrollX;
    private final int scrollY;

    PageScrollRunnable(Page page, int scrollX, int scrollY) {
        this.page = page;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
    }

    @Override
    public final void run() {
        page.scrlV.scrollTo(this.scrollX, this.scrollY);
    }
}
