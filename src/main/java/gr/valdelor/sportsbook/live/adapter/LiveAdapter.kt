package gr.valdelor.sportsbook.live.adapter

// The live overview's adapter stands under the name BaseLiveEventViewHolder (this package); the
// event holders (live.adapter.events, whose own base class has that name) call it LiveAdapter.
typealias LiveAdapter = BaseLiveEventViewHolder
