// Stand-in for Play Billing's event details log part (not built here): carries nothing but its identity.
package com.google.android.gms.internal.play_billing;

public final class h1_2 {
}
