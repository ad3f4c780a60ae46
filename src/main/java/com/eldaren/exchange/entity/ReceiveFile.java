package com.eldaren.exchange.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Received files of one day (createDate yyyy-MM-dd); count is the number of stored rows.
 */
public class ReceiveFile<T> {
    /**
     * count is set separately from receiveList and is not kept in step with receiveList.size().
     */
    private int count;
    private String createDate;
    /**
     * Starts as an empty list and becomes null only through the setter.
     */
    private List<T> receiveList = new ArrayList<>();

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public String getCreateDate() { return createDate; }
    public void setCreateDate(String createDate) { this.createDate = createDate; }
    public List<T> getReceiveList() { return receiveList; }
    public void setReceiveList(List<T> receiveList) { this.receiveList = receiveList; }
}
