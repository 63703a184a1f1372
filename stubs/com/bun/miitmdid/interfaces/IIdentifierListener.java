// Stand-in for the MSA OAID SDK's result listener (com.bun.miitmdid).
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
