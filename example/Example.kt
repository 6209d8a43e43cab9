// Example: acts as the app's screens and main thread, and prints what each view model holds.
package example

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.thisisaim.framework.player.Player
import ie.dalmetix.base.model.navigator.Navigator
import ie.dalmetix.base.viewmodel.compose.categories.CategoriesVM
import ie.dalmetix.base.viewmodel.compose.fragment.AndroidFragmentVM
import ie.dalmetix.base.viewmodel.compose.items.category.CategoryItemVM
import ie.dalmetix.base.viewmodel.compose.items.episode.EpisodeItemVM
import ie.dalmetix.base.viewmodel.compose.items.publisher.PublisherItemVM
import ie.dalmetix.base.viewmodel.compose.items.thumbnail.ThumbnailStackItemVM
import ie.dalmetix.base.viewmodel.compose.publishers.PublishersVM
import ie.dalmetix.base.viewmodel.fragment.home.library.LibraryLayoutVM
import ie.dalmetix.base.viewmodel.fragment.home.library.following.LibraryFollowingVM
import ie.dalmetix.base.viewmodel.fragment.home.library.playlists.LibraryPlaylistsVM
import ie.dalmetix.base.viewmodel.view.FreeListenVM
import ie.dalmetix.core.model.banners.BannerItem
import ie.dalmetix.core.model.categories.CategoryItem
import ie.dalmetix.core.model.categories.CategoryRepo
import ie.dalmetix.core.model.freelisten.FreeListenRepo
import ie.dalmetix.core.model.playlist.PlaylistItem
import ie.dalmetix.core.model.playlist.PlaylistRepo
import ie.dalmetix.core.model.podcasts.PodcastItem
import ie.dalmetix.core.model.publishers.PublisherItem
import ie.dalmetix.core.model.publishers.PublisherRepo
import ie.dalmetix.core.model.series.SeriesItem
import ie.dalmetix.core.model.series.SeriesRepo

/**
 * Wires each view model to a printing navigator and one shared player, fills every repo before the
 * VM's init reads it, then prints the VM's fields and clicks it.
 */
fun main() {
    // LiveData runs on the calling thread, as it would on Android's main thread.
    ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
        // Disk IO tasks also run inline, so no work is left on another thread.
        override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
        override fun postToMainThread(runnable: Runnable) = runnable.run()
        // Returning true satisfies LiveData's main-thread check, so setting value here does not
        // throw.
        override fun isMainThread() = true
    })
    // Prints instead of opening screens; each tile given this navigator reports its click here.
    val screen = object : Navigator {
        override fun navigateTo(item: Any?) = println("  -> navigate to $item")
        override fun showSubscribe(offer: String?, entitlement: String?) =
            println("  -> show subscribe: offer $offer, entitlement $entitlement")
    }
    // One player serves all rows and tiles, so a single play call updates every VM listening to
    // it.
    val player = Player()
    val episodes = listOf(PodcastItem("1.png", "Morning News", "News", "Daily", "2026-12-11", false), PodcastItem("2.png", "Late Night", "Jokes", "Comedy Hour", "2026-12-12", true))

    // The list is set before init; the tests expect CategoriesVM to expose this same LiveData, so
    // its value is already here.
    val categoryRepo = CategoryRepo().apply { categoryItems.value = listOf(CategoryItem("News", "n.png", "#FF8800")) }
    CategoriesVM().apply { init(categoryRepo) }.categories.value?.forEach {
        CategoryItemVM().apply { navigator = screen; init(it); println("Category tile: ${title.value}, ${imageUrl.value}, ${backgroundColor.value}"); onClick() }
    }

    val publisherRepo = PublisherRepo().apply { publisherItems.value = listOf(PublisherItem("Dalmetix", "d.png", "#112233")) }
    PublishersVM().apply { init(publisherRepo) }.publishers.value?.forEach {
        PublisherItemVM().apply { navigator = screen; init(it); println("Publisher tile: ${title.value}, ${imageUrl.value}, ${backgroundColor.value}"); onClick() }
    }

    val playlist = PlaylistItem(episodes)
    // Rows start listening to the player in init; the play call below then updates them.
    val rows = episodes.map { episode -> EpisodeItemVM().apply { navigator = screen; init(episode, player, playlist = playlist) } }
    // Position 30_000 of 600_000: the tests expect only the first episode's row to show
    // ItemPlayProgress(30000, 600000) and the second row to print null.
    player.play(episodes[0], 30_000, 600_000)
    rows.forEach {
        println("Episode row: ${it.title.value}, ${it.series.value}, explicit ${it.explicit.value}, progress ${it.progress.value}")
        it.onClick()
    }

    // A playable episode and a non-playable banner share one tile type; the banner is expected to
    // show no play button, and both titles to be percent-decoded.
    listOf(episodes[1], BannerItem("banner.png", "Winter%20Offer", "50%25 off")).forEach {
        ThumbnailStackItemVM().apply {
            navigator = screen; init(it, player, showPlayButton = true)
            println("Thumbnail tile: ${title.value}, ${subTitle.value}, play button ${showPlayButton.value}")
            onClick()
        }
    }

    println("Library: downloads tab ${LibraryLayoutVM().apply { init(true) }.showDownloads.value}")
    // SeriesItem has no fields, so only the count, 2, is printed.
    val seriesRepo = SeriesRepo().apply { following.value = listOf(SeriesItem(), SeriesItem()) }
    println("Following: ${LibraryFollowingVM().apply { init(seriesRepo) }.series.value?.size} series")
    val playlistRepo = PlaylistRepo().apply { playlists.value = listOf(playlist) }
    // Maps each playlist to its episode count, printing [2] for the one playlist.
    println("Playlists: ${LibraryPlaylistsVM().apply { init(playlistRepo) }.playlists.value?.map { it.podcasts?.size }} episodes")

    // Enabled, with offer "monthly" and entitlement "premium"; nothing marks "premium" bought, so
    // the click is expected to request the subscribe screen with those two.
    val freeListenRepo = FreeListenRepo(true, "monthly", "premium").apply { listens.value = 2 }
    FreeListenVM().apply {
        navigator = screen; init(freeListenRepo)
        println("Free listens: ${listens.value}, enabled ${enabled.value}")
        onClick()
    }

    // navigator is assigned before it is read, since reading it unset throws, as the tests show.
    AndroidFragmentVM().apply { navigator = screen }.navigator.navigateTo("a fragment")
}
