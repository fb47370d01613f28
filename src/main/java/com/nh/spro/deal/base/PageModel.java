package com.nh.spro.deal.base;

/**
 * Paging state of one list: the page to request next, the page size, and whether the last reply
 * was the last page.
 */
public class PageModel {
    private static final int FIRST_PAGE = 1;
    private static final int PAGE_SIZE = 10;

    private int page = FIRST_PAGE;
    private boolean lastPage;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return PAGE_SIZE;
    }

    public boolean isFirstPage() {
        return page == FIRST_PAGE;
    }

    public void nextPage() {
        page++;
    }

    public void resetPageNo() {
        page = FIRST_PAGE;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }
}
