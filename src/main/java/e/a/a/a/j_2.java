/*
 * Runnable that sets client.d.a_4 to 0 and client.d.f to null, then calls client.a with m.m.
 */
package e.a.a.a;

public final class j_2 implements Runnable {
    public final l m_2;

    @Override
    public final void run() {
        l client = this.m_2;
        client.d.a_4 = 0;
        client.d.f = null;
        client.a(m.m);
    }

    public j_2(l client) {
        this.m_2 = client;
    }
}
