/*
 * On each a() call it asks ownerProducer for an owner, casts that to n0 and returns the owner's
 * m() result; in AddOrUpdateCustomerFragment the producer is an OwnerLambda, so the owner is that
 * fragment.
 */
package com.tech.bazaar.talnevik.customer.view.fragment;

import p.r.m0;
import p.r.n0;

import x.q.a.a;
import x.q.b.g;
import x.q.b.h_2;

public final class ViewModelStoreLambda extends h_2 implements a<m0> {
    public final a ownerProducer;

    public ViewModelStoreLambda(a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override // x.q.a.a
    public Object a() {
        // The cast throws ClassCastException if the producer yields anything that is not an n0.
        m0 m = ((n0) this.ownerProducer.a()).m();
        g.d(m, "ownerProducer().viewModelStore");
        return m;
    }
}
