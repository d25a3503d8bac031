package unnamed

/** Stand-in for the ad SDK's feed-ad object that the unused ad callbacks receive. */
class M0
