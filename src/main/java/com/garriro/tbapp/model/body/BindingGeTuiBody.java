/*
 * Request body carrying a quant id, an access token, a client id and a product id; all four are
 * set once by the constructor and have no accessors.
 */
package com.garriro.tbapp.model.body;

public class BindingGeTuiBody {
    private String TBQuantID;
    private String AccessToken;
    private String CID;
    private int ProductId;

    public BindingGeTuiBody(String TBQuantID, String AccessToken, String CID,int ProductId){
        this.TBQuantID = TBQuantID;
        this.AccessToken = AccessToken;
        this.CID = CID;
        this.ProductId = ProductId;
    }
}
