/*
 * Keeps pending requests and three flags. Completing or dropping a request removes it from the
 * list and sets the matching flag on it. The flag is set even when the request was not in the
 * list.
 */
package unnamed;

import java.util.Vector;

class RequestQueue {

    boolean active;

    boolean queued;

    boolean blocking;

    final Vector requests = new Vector();

    boolean isBlocking() {
        return blocking;
    }

    void completeRequest(Request request) {
        requests.removeElement(request);
        request.completed = true;
    }

    void dropRequest(Request request) {
        requests.removeElement(request);
        request.dropped = true;
    }
}
