/*
 * Checks that when a fetch fails while its request body is being written, ReadNewsViewModel ends
 * with an unsuccessful value on the network state it exposes.
 */
package com.selretor.currentaffairs.ui.read;

import static org.junit.Assert.assertFalse;

import androidx.lifecycle.LiveData;

import com.selretor.currentaffairs.AppTestBase;
import com.selretor.currentaffairs.model.api.NetworkState;

import org.junit.Test;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class ReadNewsViewModelTest extends AppTestBase {

    /** As ReadNewsFragment.getNews asks: a fetch that breaks off must reach the state it watches. */
    @Test
    public void failedFetchReachesTheWatchedNetworkState() throws Exception {
        signIn();
        ReadNewsViewModel model = new ReadNewsViewModel();
        // This body throws from writeTo, so the request breaks off when the HTTP client tries to
        // send it.
        model.getNews(new RequestBody() {
            @Override
            public MediaType contentType() {
                return null;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                throw new IOException("connection lost");
            }
        });
        LiveData<NetworkState> state = model.getNetworkState();
        // Waits until any state is posted, then checks that it is not a success.
        idleUntil(() -> state.getValue() != null);
        assertFalse(state.getValue().isSuccessful());
    }
}
