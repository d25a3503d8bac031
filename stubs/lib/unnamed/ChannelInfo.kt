// Stand-in for the channel-provider interface of the maker's analytics SDK (not served).
package unnamed

interface ChannelInfo {
    fun getRealChannel(): String
    fun getChannel(): String
}
