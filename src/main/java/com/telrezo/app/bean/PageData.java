/*
 * Generic page of results: the page number, the page size and the total, with that page's records.
 */
package com.telrezo.app.bean;

import java.util.List;

public class PageData<T> {

    public int total;
    public int size;
    public int current;
    public List<T> records;

}
