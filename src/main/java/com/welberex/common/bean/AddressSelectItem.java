/*
 * Holds a list of addresses together with the index of the chosen one. The one-argument
 * constructor sets the index to -1, and nothing here checks that the index fits the list.
 */
package com.welberex.common.bean;

import java.util.List;

public class AddressSelectItem {
    private List<Address> addressList;
    private int selectPosition;

    public AddressSelectItem(List<Address> addressList) {
        // -1 marks that no address is selected yet.
        this(addressList, -1);
    }

    public AddressSelectItem(List<Address> addressList, int selectPosition) {
        // Keeps the caller's list by reference, so later changes to that list show up through
        // getAddressList.
        this.addressList = addressList;
        this.selectPosition = selectPosition;
    }

    public List<Address> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<Address> addressList) {
        this.addressList = addressList;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
