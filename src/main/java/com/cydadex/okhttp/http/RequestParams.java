/*
 * Paging and query holder for a request, created only through getNewRequestParams. It starts at
 * page 1 with 15 items per page.
 */
package com.cydadex.okhttp.http;

public class RequestParams {


    public static RequestParams getNewRequestParams(){
           return  new RequestParams();
    }

    private RequestParams(){}

    private Object Condition;
    /**
     * pageIndex/PageNumber and pageSize/PageSize are separate fields that differ only in case, and
     * setting one never changes the other.
     */
    private int pageIndex = 1;
    private int PageNumber = 1;
    private int pageSize=15;
    /**
     * PageSize has no accessor here and keeps 15 unless it is set through field access.
     */
    private int  PageSize=15;
    private Object Params;

    public Object getCondition() {
        return Condition;
    }

    public void setCondition(Object condition) {
        Condition = condition;
    }

    public int getPageNumber() {
        return PageNumber;
    }

    public void setPageNumber(int pageNumber) {
        PageNumber = pageNumber;
    }

    public Object getParams() {
        return Params;
    }

    public void setParams(Object params) {
        Params = params;
    }


    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }


    private Object QueryParam;

    public void setQueryParam(Object queryParam)
    {
        QueryParam = queryParam;
    }

    public Object getQueryParam()
    {
        return QueryParam;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }


}
