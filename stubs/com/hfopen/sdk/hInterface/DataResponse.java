// Stand-in for the HiFive music SDK's DataResponse: the answer to one catalogue request, on the main thread.
package com.hfopen.sdk.hInterface;

import com.hfopen.sdk.rx.BaseException;

public interface DataResponse<T> {
    void onError(BaseException exception);

    void onSuccess(T data, String requestId);
}
